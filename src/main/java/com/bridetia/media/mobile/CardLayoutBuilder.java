package com.bridetia.media.mobile;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/**
 * ContainerComponent over a card: a FrameLayout with rounded corners and a shadow, drawn by the
 * delegate that fits the API level. The card is white, with a 2 dp radius and elevation.
 */
public final class CardLayoutBuilder extends ContainerComponent {
    private static final CardDelegate DELEGATE;

    static {
        if (Build.VERSION.SDK_INT >= 21)
            DELEGATE = new LollipopCardDelegate();
        else if (Build.VERSION.SDK_INT >= 17)
            DELEGATE = new LegacyCardDelegate();
        else
            DELEGATE = new CardDelegateBase();
        DELEGATE.initialize();
    }

    public CardLayoutBuilder(Context context) {
        super(context);
    }

    @Override
    public View createView2() {
        Card card = new Card(this.context);
        DELEGATE.create(card, this.context, Color.WHITE, dpToPx(2), dpToPx(2), dpToPx(2));
        return card;
    }

    public FrameLayout getCardView() {
        return (FrameLayout) super.createView();
    }

    /**
     * The card view; the delegate sets its background and the padding that leaves room for the
     * shadow.
     */
    static final class Card extends FrameLayout implements CardView {
        Card(Context context) {
            super(context);
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            setPadding(left, top, right, bottom);
        }

        @Override
        public boolean getPreventCornerOverlap() {
            return true;
        }

        @Override
        public boolean getUseCompatPadding() {
            return false;
        }
    }
}
