// Stand-in for the MVVMHabit fork's dialog factory (obfuscated d.l; not served by any registry): a centred
// confirm dialog (message, cancel and confirm buttons) built with the TDialog builder (com.d.a.b_2.a_2).
// Layout me.goldze.mvvmhabit.R.layout.mvvmhabit_dialog_confirm: TextViews tv_content, tv_cancel, tv_confirm.
package me.goldze.mvvmhabit.d;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;

import me.goldze.mvvmhabit.R;

public final class l {

    private l() {
    }

    /**
     * A confirm-dialog builder showing message. The caller adds click ids, its own bind listener (run after the
     * message is set) and creates/shows it.
     */
    public static com.d.a.b_2.a_2 b(FragmentActivity activity, final String message) {
        com.d.a.b_2.a_2 builder = new MessageBuilder(activity, message)
                .a(R.layout.mvvmhabit_dialog_confirm)
                .d(Gravity.CENTER)
                .a(true)
                .a(activity, 0.8f);
        return builder.a((com.d.a.b.a_2) null);
    }

    /** Keeps the message binding when the caller sets its own bind listener. */
    private static final class MessageBuilder extends com.d.a.b_2.a_2 {
        private final String message;

        MessageBuilder(FragmentActivity activity, String message) {
            super(activity.getSupportFragmentManager());
            this.message = message;
        }

        @Override
        public com.d.a.b_2.a_2 a(final com.d.a.b.a_2 listener) {
            return super.a(new com.d.a.b.a_2() {
                @Override
                public void bindView(com.d.a.a.b_2 holder) {
                    holder.setText(R.id.tv_content, message);
                    if (listener != null) {
                        listener.bindView(holder);
                    }
                }
            });
        }
    }
}
