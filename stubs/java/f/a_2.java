// Stand-in for Play asset delivery (obfuscated): gives the asset-pack manager for a context.
package f;

import android.content.Context;

public final class a_2 {
    public final Provider x;

    private a_2(Context context) {
        x = new Provider(new u2.c_2(context));
    }

    public static a_2 h(Context context) {
        return new a_2(context.getApplicationContext());
    }

    public static final class Provider {
        private final u2.c_2 manager;

        Provider(u2.c_2 manager) {
            this.manager = manager;
        }

        public u2.c_2 a() {
            return manager;
        }
    }
}
