/*
 * Copies a check box's state into the shared MySettings.rixEnabled flag each time the box is
 * clicked.
 */
package app.quadeza.ui;

import android.view.View;
import android.widget.CheckBox;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;

public final class RixCheckListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final MyKernel kernel;

    public RixCheckListener(CheckBox checkBox, MyKernel kernel) {
        this.checkBox = checkBox;
        this.kernel = kernel;
    }

    @Override
    public final void onClick(View v) {
        // The box has already toggled when the click listener runs, so this stores the new state.
        MySettings.rixEnabled = checkBox.isChecked();
    }
}
