/*
 * Splits a switch's checked-state change between SwitchRow's two listeners: false runs
 * onUncheckedListener, true runs onCheckedListener, each only when set and read at the time of the
 * change.
 */
package com.bridetia.media.mobile;

import android.widget.CompoundButton;

final class SwitchCheckForwarder
        implements CompoundButton.OnCheckedChangeListener {
    private SwitchRow owner;

    SwitchCheckForwarder(SwitchRow owner) {
        this.owner = owner;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SwitchRow switchRow = this.owner;
        if (!isChecked) {
            if (switchRow.onUncheckedListener != null)
                switchRow.onUncheckedListener.onUnchecked();
        } else if (isChecked && switchRow.onCheckedListener != null) {
            switchRow.onCheckedListener.onChecked();
        }
    }
}
