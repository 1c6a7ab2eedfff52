// Stand-in for Play asset delivery: one pack's state as the manager reports it.
package com.google.android.play.core.assetpacks;

/**
 * Unlike Play Core's abstract AssetPackState, has no total size or progress percentage.
 */
public final class AssetPackState {
    private final String name;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;

    public AssetPackState(String name, int status, int errorCode, long bytesDownloaded) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
    }

    public String g() {
        return name;
    }

    public int h() {
        return status;
    }

    public long c() {
        return bytesDownloaded;
    }

    public int f() {
        return errorCode;
    }
}
