// Stand-in for Play's task API (obfuscated): told when a task ends, with the task.
package c3;

public interface a_2 {
    void a(k_2 task);
}
