/*
 * Copies the check box state into MySettings.musicEnabled on each click; SettingsSaveListener then
 * stores it under MUSIC_NAMES.
 */
package app.quadeza.ui;

import android.view.View;
import android.widget.CheckBox;

import brabelio.quadeza.MySettings;

public final class MusicNameCheckListener implements View.OnClickListener {
    public final CheckBox checkBox;

    public MusicNameCheckListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View v) {
        MySettings.musicEnabled = checkBox.isChecked();
    }
}
