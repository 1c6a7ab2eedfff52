// Stand-in for an obfuscated AndroidX activity base: MyKernel calls only Activity members, which the
// framework's Activity does.
package ads.wrap;

import android.app.Activity;

public class e_2 extends Activity {
}
