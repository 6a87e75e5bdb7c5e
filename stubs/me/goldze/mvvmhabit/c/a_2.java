// Stand-in for MVVMHabit's http.BaseResponse (obfuscated c.a_2; not served by any registry): the envelope every
// answer of the app's server has, {"code": int, "message": String, "result": T}, read by Gson. code 0 means
// success (answers without a code, such as the place search's, count as success too).
package me.goldze.mvvmhabit.c;

public class a_2<T> {

    protected int code;
    protected String message;
    protected T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isOk() {
        return code == 0;
    }
}
