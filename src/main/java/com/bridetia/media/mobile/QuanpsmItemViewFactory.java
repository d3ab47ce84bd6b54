/*
 * Builds the view tree for one row of the video list: an outer LinearContainer holds a card, which
 * holds a vertical LinearContainer with two single-line text labels. Each component is registered
 * in a ComponentMap under a string key, and the same keys are then used to fetch the inner
 * container and both labels and fill them from the activity's videoFiles and videoList at the
 * given position. VideoListAdapter reads its row view from the "线性布局" entry, so that key must stay
 * the outer container's.
 */
package com.bridetia.media.mobile;

import android.view.Gravity;

final class QuanpsmItemViewFactory implements ItemProvider {
	private QuanpsmActivity activity;

	QuanpsmItemViewFactory(QuanpsmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final ComponentMap getComponentMap(int position) {
		QuanpsmActivity context = activity;
		com.bridetia.media.mobile.ComponentMap components = new com.bridetia.media.mobile.ComponentMap();
		LinearContainer flexLayout1 = new LinearContainer(context);
		// The keys registered here must match the getComponent lookups below.
		components.addComponent("线性布局", flexLayout1);

		// Ids 1 to 5 are unique only within one row; every row built here reuses the same five
		// ids.
		flexLayout1.getLinearLayout().setId(1);
		flexLayout1.onVisibilityChanged(-1);
		flexLayout1.onLayoutChanged(-2);

		com.bridetia.media.mobile.CardLayoutBuilder cardLayout1 = new com.bridetia.media.mobile.CardLayoutBuilder(context);
		components.addComponent("卡片1", cardLayout1);
		flexLayout1.addChild(cardLayout1);

		cardLayout1.getCardView().setId(2);
		cardLayout1.onVisibilityChanged(-1);
		cardLayout1.onLayoutChanged(-1);
		LinearContainer flexLayout2 = new LinearContainer(context);
		components.addComponent("线性布局1", flexLayout2);
		cardLayout1.addChild(flexLayout2);

		flexLayout2.getLinearLayout().setId(3);
		flexLayout2.setMarginBottom(14);
		flexLayout2.setPadding(11);
		flexLayout2.setMarginRight(15);
		flexLayout2.setBackgroundColor("#FFDBDBDB");
		flexLayout2.onVisibilityChanged(-1);
		flexLayout2.setMarginLeft();
		flexLayout2.setOrientation2(1);
		// Radius 30 and #FFDBDBDB match the ripple set later, so the row keeps one shape and base
		// colour.
		flexLayout2.setCornerRadius(30);
		flexLayout2.onLayoutChanged(-1);
		TextLabel textLabel1 = new TextLabel(context);
		components.addComponent("文本框1", textLabel1);
		flexLayout2.addChild(textLabel1);

		textLabel1.getTextView().setId(4);
		// This placeholder text is replaced per position below.
		textLabel1.setText2("文本框1");
		textLabel1.setTypeface("Fonts/Medium.ttf");
		textLabel1.setTextSize2(23);
		textLabel1.onVisibilityChanged(-1);
		textLabel1.setLines2(1);
		textLabel1.setMaxLines2(1);
		textLabel1.setMinLines2(1);
		textLabel1.setEllipsizeEnd();
		textLabel1.setViewGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		textLabel1.onLayoutChanged(-2);
		TextLabel textLabel2 = new TextLabel(context);
		components.addComponent("文本框2", textLabel2);
		flexLayout2.addChild(textLabel2);

		textLabel2.getTextView().setId(5);
		textLabel2.setMarginTop(2);
		textLabel2.setText2("文本框2");
		textLabel2.setTypeface("Fonts/Regular.ttf");
		textLabel2.setTextSize2(18);
		textLabel2.setTextColor2("#FFA9A9A9");
		textLabel2.onVisibilityChanged(-1);
		textLabel2.setLines2(1);
		textLabel2.setMaxLines2(1);
		textLabel2.setMinLines2(1);
		textLabel2.setEllipsizeEnd();
		textLabel2.onLayoutChanged(-2);

		// Both labels and the inner container are looked up again by key below, so each key must
		// name the type it is cast to.
		new Placeholder();

		// The casts assume these keys were registered in this call with exactly these types.
		LinearContainer invisibleFlexLayout1 = (LinearContainer) components.getComponent("线性布局1");
		TextLabel invisibleTextLabel1 = (TextLabel) components.getComponent("文本框1");
		TextLabel invisibleTextLabel2 = (TextLabel) components.getComponent("文本框2");
		try {
			// videoFiles and videoList need an entry at position. Otherwise the exception becomes
			// an alert and the row keeps its placeholder text.
			invisibleTextLabel1.setText2(activity.videoFiles.get(position));
			invisibleTextLabel2.setText2(activity.videoList.get(position));
			// Runs only after both texts are set; if either get throws, the row keeps the flat
			// #FFDBDBDB background from setBackgroundColor and gets no ripple.
			com.bridetia.media.mobile.AppUtils.setTwoColorRippleBackground(invisibleFlexLayout1, 30.0f, "#FFDBDBDB", "#FFFFFF");
		} catch (Exception e) {
			activity.showAlert("Error", e);
		}
		// Returned even after a failure, so the adapter still receives a complete row.
		return components;
	}
}
