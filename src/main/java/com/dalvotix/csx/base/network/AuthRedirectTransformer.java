package com.dalvotix.csx.base.network;

import a.a.i_2;
import a.a.j_2;

import com.dalvotix.csx.base.session.UserManager;

import f.r;

import me.goldze.mvvmhabit.c.a_2;

/**
 * <pre>
 *     desc   : token失效转换器
 * </pre>
 */
public class AuthRedirectTransformer {

    /**
     * Responses always pass through unchanged; navigation happens only as a side effect of
     * checking the business code.
     */
    public static <T> j_2<T, T> createTransformer() {
        return new j_2<T, T>() {
            @Override
            public i_2<T> a(a.a.f_2 upstream) {
                return upstream.b(new AuthRedirectFunction());
            }
        };
    }

    private static class AuthRedirectFunction<T> implements a.a.d.f_2<r<a_2<T>>, r<a_2<T>>> {

        @Override
        public r<a_2<T>> a(r<a_2<T>> response) {
            // A null body carries no business code, so it is returned untouched.
            if (response.e() == null) {
                return response;
            }
            // 根据业务码跳转对应页面
            if (response.e().getCode() == 412506) {
                com.alibaba.android.arouter.e.a_2.a().a("/sign/Store").j();
            } else if (response.e().getCode() == 412539) {
                UserManager.getInstance().logout();
                com.alibaba.android.arouter.e.a_2.a().a("/sign/In").j();
            }
            return response;
        }

    }

}
