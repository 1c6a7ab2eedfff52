// Stand-in for Play asset delivery (obfuscated): where a delivered pack lies.
package u2;

public final class b_2 {
    private final String folder;

    public b_2(String folder) {
        this.folder = folder;
    }

    public String a() {
        return folder;
    }
}
