package com.alvotix.videoview.base;

import android.content.Context;

/**
 * A BaseParent with a controller, as FullContainer and ShowContainer host it: Back in the
 * full-screen dialog and an opening option panel call back into it.
 */
public abstract class StandardParent extends BaseParent {

    public StandardParent(Context context) {
        super(context);
    }

    public abstract void onFullKeyBackDown();

    // Hides the controller.
    public abstract void hide();
}
