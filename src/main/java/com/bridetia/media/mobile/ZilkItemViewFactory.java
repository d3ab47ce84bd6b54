/*
 * Builds the view for one row of the video list each time getComponentMap is called with a row
 * position. Each call creates a new tree: an outer linear layout holds a card, and the card holds
 * a vertical linear layout with two one-line text labels. Each part is stored in a ComponentMap
 * under a name, then fetched back by that name. The labels are filled with the items entry and the
 * videoList entry at the same position, so the two lists must stay index-aligned. The filled map
 * is returned to the adapter caller.
 */
package com.bridetia.media.mobile;

import android.view.Gravity;

final class ZilkItemViewFactory implements ItemProvider
{
	private ZilkActivity activity;

	ZilkItemViewFactory(ZilkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public ComponentMap getComponentMap(int position)
	{
		ZilkActivity screen = activity;
		// Every call builds a new map and new views; no row views are reused between calls.
		ComponentMap elements = new ComponentMap();

		//创建组件，设置组件层次与UI

		LinearContainer linearLayout = new LinearContainer(screen);
		elements.addComponent("线性布局", linearLayout);
		// The ids 1 to 5 are the same in every row, so they are unique only within one row's tree.
		linearLayout.getLinearLayout().setId(1);
		linearLayout.onVisibilityChanged(-1);
		linearLayout.onLayoutChanged(-2);

		CardLayoutBuilder cardView = new CardLayoutBuilder(screen);
		elements.addComponent("卡片1", cardView);
		// Each component is registered in the map before it is attached to its parent, so the map
		// and the view tree hold the same objects.
		linearLayout.addChild(cardView);
		cardView.getCardView().setId(2);
		cardView.onVisibilityChanged(-1);
		cardView.onLayoutChanged(-1);

		LinearContainer linearLayout1 = new LinearContainer(screen);
		elements.addComponent("线性布局1", linearLayout1);
		cardView.addChild(linearLayout1);
		linearLayout1.getLinearLayout().setId(3);
		// The inner layout carries the row's look: margins, padding of 11, a gray background and a
		// corner radius of 30.
		linearLayout1.setMarginBottom(14);
		linearLayout1.setPadding(11);
		linearLayout1.setMarginRight(15);
		linearLayout1.setBackgroundColor("#FFDBDBDB");
		linearLayout1.onVisibilityChanged(-1);
		linearLayout1.setMarginLeft();
		linearLayout1.setOrientation2(1);
		linearLayout1.setCornerRadius(30);
		linearLayout1.onLayoutChanged(-1);

		TextLabel textView1 = new TextLabel(screen);
		elements.addComponent("文本框1", textView1);
		linearLayout1.addChild(textView1);
		textView1.getTextView().setId(4);
		// This text is a placeholder that the try block below replaces with the items entry,
		// unless an exception is thrown first.
		textView1.setText2("文本框1");
		textView1.setTypeface("Fonts/Medium.ttf");
		textView1.setTextSize2(23);
		textView1.onVisibilityChanged(-1);
		// Setting lines, maxLines and minLines to 1 and ellipsizing at the end keeps long text on
		// one line that is cut off with an ellipsis.
		textView1.setLines2(1);
		textView1.setMaxLines2(1);
		textView1.setMinLines2(1);
		textView1.setEllipsizeEnd();
		textView1.setViewGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		textView1.onLayoutChanged(-2);

		TextLabel textView3 = new TextLabel(screen);
		elements.addComponent("文本框2", textView3);
		linearLayout1.addChild(textView3);
		textView3.getTextView().setId(5);
		textView3.setMarginTop(2);
		// This placeholder is replaced with the row's videoList entry below.
		textView3.setText2("文本框2");
		textView3.setTypeface("Fonts/Regular.ttf");
		textView3.setTextSize2(18);
		textView3.setTextColor2("#FFA9A9A9");
		textView3.onVisibilityChanged(-1);
		textView3.setLines2(1);
		textView3.setMaxLines2(1);
		textView3.setMinLines2(1);
		textView3.setEllipsizeEnd();
		textView3.onLayoutChanged(-2);

		new Placeholder();

		//获取控件对象

		LinearContainer videoView = (LinearContainer) elements.getComponent("线性布局1");
		// These lookup names must match the names passed to addComponent above, or the casts will
		// not get the intended components.
		TextLabel videoTitleLabel = (TextLabel) elements.getComponent("文本框1");
		TextLabel videoFileLabel = (TextLabel) elements.getComponent("文本框2");

		// If filling the row throws, an alert is shown and the map is still returned, so the row
		// keeps any placeholder text that was not yet replaced.
		try
		{
			// ZilkRefreshListTask fills items with one entry for each videoList entry, so position
			// n gives both labels for the same video.
			videoTitleLabel.setText2(activity.items.getString(position));
			videoFileLabel.setText2(activity.videoList.getString(position));

			// The ripple background uses a radius of 30, the same as the corner radius above, with
			// the same gray as the static background.
			AppUtils.setTwoColorRippleBackground(videoView, 30.0F, "#FFDBDBDB", "#FFFFFF");
		}
		catch (Exception e)
		{
			activity.showAlert("Error", e);
		}

		return elements;
	}
}
