// Stand-in for Play asset delivery (obfuscated): the state listener, told each AssetPackState.
package a3;

public interface a_2 {
    void a(Object state);
}
