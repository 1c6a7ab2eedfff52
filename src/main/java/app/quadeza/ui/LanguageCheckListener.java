/*
 * Maps the checked button of the language radio group to MySettings.languageIndex. Any other id
 * leaves the index as it was.
 */
package app.quadeza.ui;

import android.widget.RadioGroup;

import brabelio.quadeza.MySettings;
import brabelio.quadeza.R;

/**
 * Keeps the chosen language in MySettings.languageIndex: 0 simplified, 1 traditional, 2 English.
 */
public final class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * It keeps no state of its own, so one shared instance is enough.
     */
    public static final LanguageCheckListener INSTANCE = new LanguageCheckListener();

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_sim) {
            MySettings.languageIndex = 0;
        } else if (checkedId == R.id.radio_tra) {
            MySettings.languageIndex = 1;
        } else if (checkedId == R.id.radio_eng) {
            MySettings.languageIndex = 2;
        }
    }
}
