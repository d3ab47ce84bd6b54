/*
 * Node that wraps an Android Switch, a Button subclass, so ActionButton's Button casts and
 * ViewNode's button forwarders apply to it. The constructor hooks SwitchCheckForwarder so state
 * changes reach the checked and unchecked listeners.
 */
package com.bridetia.media.mobile;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public final class SwitchRow extends ActionButton {
    public CheckedListener onCheckedListener;
    public UncheckedListener onUncheckedListener;

    public SwitchRow(Context context) {
        super(context);
        SwitchRow switchRow = this;
        // The Switch already exists here, since the ViewNode constructor called this class's
        // createView2 before this line runs.
        Switch switchView = (Switch) super.getButton();
        switchView.setOnCheckedChangeListener(new SwitchCheckForwarder(switchRow));
    }

    @Override
    public final View createView2() {
        Context baseView = this.context;
        Switch switchView = new Switch(baseView);
        return switchView;
    }

    public final Switch getSwitch() {
        Switch switchView = (Switch) super.getButton();
        return switchView;
    }

    @Override
    public final View createView() {
        Switch switchView = (Switch) super.getButton();
        return switchView;
    }

    /**
     * setChecked calls the check listener when the state actually changes, so setting it from code
     * runs the same callbacks as a tap; setting the current state runs none.
     */
    public final void setChecked2(boolean value) {
        ((Switch) super.getButton()).setChecked(value);
    }

    @Override
    public final TextView getTextView() {
        Switch switchView = (Switch) super.getButton();
        return switchView;
    }
}
