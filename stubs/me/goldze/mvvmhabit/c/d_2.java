// Stand-in for MVVMHabit's http.ResponseThrowable (obfuscated c.d_2; not served by any registry): the error a
// request ends with after RxUtils' exception transformer (d.i.b()) has mapped it; a = code, b = message.
// Codes: 1000 unknown, 1001 unreadable answer, 1002 no connection, 1003 HTTP error status, 1005 SSL, 1006 time-out.
package me.goldze.mvvmhabit.c;

public class d_2 extends Exception {

    private static final long serialVersionUID = 1L;

    /** The error code (see above). */
    public int a;
    /** The message to show the user. */
    public String b;

    public d_2(Throwable cause, int code, String message) {
        super(message, cause);
        this.a = code;
        this.b = message;
    }
}
