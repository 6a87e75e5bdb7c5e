// Stand-in for MVVMHabit's BindingCommand (binding.command, obfuscated binding.a.b_2; not served by any registry):
// wraps either an action (a_2) or a consumer (c_2); the view adapters run it when the view fires.
package me.goldze.mvvmhabit.binding.a;

public class b_2<T> {

    private final a_2 action;
    private final c_2<T> consumer;

    public b_2(a_2 action) {
        this.action = action;
        this.consumer = null;
    }

    public b_2(c_2<T> consumer) {
        this.action = null;
        this.consumer = consumer;
    }

    /** execute(): runs the action, if this command was made with one. */
    public void a() {
        if (action != null) {
            action.call();
        }
    }

    /** execute(T): hands the value to the consumer, if this command was made with one. */
    public void a(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
