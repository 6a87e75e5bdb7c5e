// Stand-in for MVVMHabit's BindingConsumer (binding.command, obfuscated binding.a.c_2; not served by any registry):
// a one-argument callback that a command (b_2) runs with the value a view hands it.
package me.goldze.mvvmhabit.binding.a;

public interface c_2<T> {
    void call(T t);
}
