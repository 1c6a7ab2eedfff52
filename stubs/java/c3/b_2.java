// Stand-in for Play's task API (obfuscated): told the result when a task succeeds.
package c3;

public interface b_2 {
    void a(Object result);
}
