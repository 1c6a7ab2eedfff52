// Stand-in for the ad SDK (not rebuilt): only the members this project's files call.
package com.google.android.gms.internal.ads;

public class zzvz {
    private OuterField outer;
    private ValueField valueField;
    private zzur outerValue;
    private zzvp value;
    private zzwy extra;

    public synchronized OuterField zzg() {
        if (outer == null) {
            outer = new OuterField();
        }
        return outer;
    }

    public void zzh(zzur outerValue) {
        this.outerValue = outerValue;
    }

    public synchronized ValueField zze() {
        if (valueField == null) {
            valueField = new ValueField();
        }
        return valueField;
    }

    public void zzf(zzvp value) {
        this.value = value;
    }

    public void zzi(zzwy extra) {
        this.extra = extra;
    }
}
