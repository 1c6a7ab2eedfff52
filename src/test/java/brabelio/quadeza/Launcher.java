/*
 * Walks the real start-up and prints it instead of asserting. It prints the settings dialog's
 * boxes with their checked and enabled state, the date line and the button labels, then each
 * change of the info text or toast while ticking until the game thread has run and ended. The pack
 * holds two small entries and 2048 MB of free space is registered, well over 375, so the storage
 * text does not stop the download and unzip. The harness copy of System.out also keeps these lines
 * in the engine log.
 */
package brabelio.quadeza;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app as a user would, under Robolectric, with a pack folder holding a
 * small zip, and prints what the screen shows at each stage and what the engine was given. Run it
 * with `mvn -q test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceAudio.class)
public class Launcher {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The last line printed; show prints only when the screen changes, so each stage appears once.
     */
    private String shown = "";

    @Test
    public void start() throws Exception {
        AppHarness app = new AppHarness();
        AppHarness.packFolder(temp.getRoot(), "PAL/readme.txt", "PAL/data.mkf");
        AppHarness.freeSpaceMb(2048);
        MyKernel kernel = app.launch();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        StringBuilder settings = new StringBuilder("Settings dialog:");
        for (int id : new int[]{R.id.radio_sim, R.id.radio_tra, R.id.radio_eng, R.id.check_speech, R.id.check_avi,
                R.id.check_music, R.id.check_rix}) {
            CompoundButton box = dialog.findViewById(id);
            // Prints [x] when checked, then the label, with (off) added when disabled.
            settings.append(String.format(" [%s]%s%s", box.isChecked() ? "x" : " ", box.getText(), box.isEnabled() ? "" : "(off)"));
        }
        settings.append(" | ").append(((TextView) dialog.findViewById(R.id.date_info)).getText());
        settings.append(" | ").append(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        settings.append(" / ").append(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        System.out.println(settings);
        // Waits for a stage text, as a user would see it, before pressing.
        app.openStageWindow();
        System.out.println("Pressing " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        AppHarness.press(DialogInterface.BUTTON_POSITIVE);

        // Ticks up to 2000 times. The condition also prints, so each stage reached between ticks
        // appears. It stops once the game thread exists and has finished, and the result is not
        // checked.
        app.tickUntil(() -> {
            show(kernel);
            return MyKernel.gameThread != null && !MyKernel.gameThread.isAlive();
        }, 2000);
        show(kernel);
        System.out.println("Tapping the info text");
        kernel.infoView.performClick();
        show(kernel);
        System.out.println("Spoken: " + shadowOf(MyKernel.tts).getSpokenTextList());
        // False means the game thread was never started within the ticks.
        System.out.println("Game thread ran: " + (MyKernel.gameThread != null));
    }

    private void show(MyKernel kernel) {
        String now = "Info text: " + (kernel.infoView.isShown() ? kernel.infoView.getText() : "(hidden)")
                + " | toast: " + ShadowToast.getTextOfLatestToast();
        if (!now.equals(shown)) {
            System.out.println(now);
            shown = now;
        }
    }
}
