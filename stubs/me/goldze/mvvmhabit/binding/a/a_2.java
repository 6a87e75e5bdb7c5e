// Stand-in for MVVMHabit's BindingAction (binding.command, obfuscated binding.a.a_2; not served by any registry):
// a no-argument callback that a command (b_2) runs.
package me.goldze.mvvmhabit.binding.a;

public interface a_2 {
    void call();
}
