/*
 * Commits the settings dialog. It passes the speech and movie flags to the kernel and writes six
 * MySettings values into the default shared preferences. It then clears settingsShown and closes
 * the dialog.
 */
package app.quadeza.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import brabelio.quadeza.MyKernel;
import brabelio.quadeza.MySettings;

public final class SettingsSaveListener implements DialogInterface.OnClickListener {
    public final MyKernel kernel;

    public SettingsSaveListener(MyKernel kernel) {
        this.kernel = kernel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The kernel gets the speech and AVI flags before they are stored, so they take effect
        // even before the write completes.
        MyKernel.setOptions(MySettings.speechEnabled, MySettings.aviEnabled);
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(kernel).edit();
        prefs.putInt("LANGUAGE_IDX", MySettings.languageIndex);
        prefs.putInt("MUSIC_VOLUME", MySettings.volume);
        prefs.putBoolean("MUSIC_NAMES", MySettings.musicEnabled);
        prefs.putBoolean("TEXT_SPEECH", MySettings.speechEnabled);
        prefs.putBoolean("MOVIE_AVI", MySettings.aviEnabled);
        prefs.putBoolean("MUSIC_RIX", MySettings.rixEnabled);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the click does not wait on storage.
        prefs.apply();
        MySettings.settingsShown = false;
        dialog.dismiss();
    }
}
