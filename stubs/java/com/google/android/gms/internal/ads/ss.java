// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** An inner rope node: its length is the sum of its two children. */
public class ss extends zzesf {
    /** Minimum length for each depth: the Fibonacci numbers up to Integer.MAX_VALUE. */
    public static int[] g = fibonacci();

    public int b;
    public zzesf c;
    public zzesf d;

    public ss(zzesf left, zzesf right) {
        this.c = left;
        this.d = right;
        this.b = left.zzc() + right.zzc();
    }

    public static int b(int depth) {
        return depth >= g.length ? Integer.MAX_VALUE : g[depth];
    }

    @Override
    public boolean zzg() {
        return false;
    }

    @Override
    public int zzc() {
        return b;
    }

    private static int[] fibonacci() {
        List<Integer> values = new ArrayList<>();
        int previous = 0;
        int current = 1;
        while (current > 0) {
            values.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        values.add(Integer.MAX_VALUE);
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }
}
