/*
 * Dispatches a click to the behaviour picked by the action code fixed at construction, and target
 * holds the object that behaviour casts to, so the code and the target's type must agree.
 */
package app.quadeza.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;

// Action 0 refreshes the kernel, 1 opens the homepage, any other toggles speech from the check box
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The kernel serves action 0 directly, and serves action 1 as the Activity that starts the
     * view intent.
     */
    public ActionClickListener(MyKernel kernel, int action) {
        this.action = action;
        this.target = kernel;
    }

    public ActionClickListener(CheckBox checkBox) {
        // Fixed at 2 so onClick falls into the default branch, the only one that casts target to
        // CheckBox.
        this.action = 2;
        this.target = checkBox;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MyKernel refreshed = (MyKernel) target;
                refreshed.hideInfoText();
                break;
            case 1:
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://homepage.example/")));
                break;
            default:
                CheckBox checkBox = (CheckBox) target;
                // A CheckBox toggles before its click listener runs, so this reads the new state;
                // SettingsSaveListener later stores it.
                MySettings.speechEnabled = checkBox.isChecked();
                break;
        }
    }
}
