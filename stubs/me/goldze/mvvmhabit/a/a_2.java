// Stand-in for MVVMHabit's bus.Messenger (obfuscated a.a_2; not served by any registry): recipients register
// callbacks under a token; a send under that token calls them at once, on the sender's thread.
// The default instance belongs to the running Application (a new Application, as in each Robolectric test,
// starts with no registrations).
package me.goldze.mvvmhabit.a;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.a.c_2;
import me.goldze.mvvmhabit.d.n;

public class a_2 {

    private static a_2 defaultInstance;
    private static Context defaultOwner;

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final c_2<Object> consumer;
        final me.goldze.mvvmhabit.binding.a.a_2 action;

        Registration(Object recipient, Object token, Class<?> type, c_2<Object> consumer,
                     me.goldze.mvvmhabit.binding.a.a_2 action) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.consumer = consumer;
            this.action = action;
        }
    }

    /** getDefault(). */
    public static synchronized a_2 a() {
        Context app = currentApplication();
        if (defaultInstance == null || defaultOwner != app) {
            defaultInstance = new a_2();
            defaultOwner = app;
        }
        return defaultInstance;
    }

    private static Context currentApplication() {
        try {
            return n.a();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** register(recipient, token, tClass, consumer): the consumer gets each message of type tClass sent under token. */
    @SuppressWarnings("unchecked")
    public <T> void a(Object recipient, Object token, Class<T> tClass, c_2<T> consumer) {
        if (consumer == null) {
            return;
        }
        registrations.add(new Registration(recipient, token, tClass, (c_2<Object>) consumer, null));
    }

    /** register(recipient, token, action): the action runs on each sendNoMsg(token). */
    public void a(Object recipient, Object token, me.goldze.mvvmhabit.binding.a.a_2 action) {
        if (action == null) {
            return;
        }
        registrations.add(new Registration(recipient, token, null, null, action));
    }

    /** sendNoMsg(token): runs every action registered under token. */
    public void a(Object token) {
        for (Registration r : registrations) {
            if (r.action != null && equal(r.token, token)) {
                r.action.call();
            }
        }
    }

    /** send(message, token): hands message to every consumer registered under token for the message's type. */
    public void a(Object message, Object token) {
        for (Registration r : registrations) {
            if (r.consumer != null && equal(r.token, token)
                    && (r.type == null || message == null || r.type.isInstance(message))) {
                r.consumer.call(message);
            }
        }
    }

    /** unregister(recipient): drops everything the recipient registered. */
    public void b(Object recipient) {
        for (Registration r : registrations) {
            if (r.recipient == recipient) {
                registrations.remove(r);
            }
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
