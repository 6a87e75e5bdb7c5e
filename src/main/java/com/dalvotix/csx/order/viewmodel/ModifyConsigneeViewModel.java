/*
 * Adds or edits one consignee for a shop. initReceiver copies an existing ReceiverResultResponse,
 * or nothing for a new one, into the bindable mobile, name and isDefault fields. saveReceiver
 * later copies those fields into a single reusable EditReceiverRequest and picks the add or edit
 * endpoint by whether a receiver was supplied. Call initReceiver before saving or deleting,
 * because it sets the shop id that both the request and deleteReceiver use.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.order.bean.EditReceiverRequest;
import com.dalvotix.csx.order.bean.ReceiverResultResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;

/**
 * 修改收货人
 */

public class ModifyConsigneeViewModel extends BaseViewModel {
    public MutableLiveData<String> receiverTitle = new MutableLiveData<>();
    public ObservableField<ReceiverResultResponse> receiver = new ObservableField<>();
    /**
     * Kept for the life of the view model: shopId is written once by initReceiver, and receiverId
     * is written only on the edit path.
     */
    public EditReceiverRequest receiverRequest = new EditReceiverRequest();
    public String shopId;
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean isDefault = new ObservableBoolean();
    public b_2 saveCommand;
    public b_2 selectReceiverCommand;

    public ModifyConsigneeViewModel(@NonNull Application application) {
        super(application);
        saveCommand = new b_2(this::saveReceiver);
        selectReceiverCommand = new b_2(this::selectReceiver);
    }

    /**
     * A null bean marks a new receiver and leaves mobile and name unset, so saveReceiver does
     * nothing until the user fills both.
     */
    public void initReceiver(String shopId, ReceiverResultResponse bean) {
        this.shopId = shopId;
        receiver.set(bean);
        receiverRequest.shopId = shopId;
        if (bean != null) {
            mobile.set(bean.mobile);
            name.set(bean.name);
            isDefault.set(bean.isDefault);
        }
    }

    private void saveReceiver() {
        // Returns without feedback when either field is null or empty. isDefault needs no check
        // because an ObservableBoolean always holds a value.
        if (TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(name.get()))
            return;
        receiverRequest.mobile = mobile.get();
        receiverRequest.name = name.get();
        receiverRequest.isDefault = isDefault.get();
        // The stored receiver decides the call: null goes to addReceiver, otherwise its id is
        // attached and editReceiver is used.
        if (receiver.get() == null) {//新增
            OrderApi.addReceiver(j(), receiverRequest, new BaseObserver(this) {
                @Override
                public void onSuccess(a_2 requestResultBean) {
                    me.goldze.mvvmhabit.d.m.a("添加收货人成功");
                    // Every success path here passes Activity.RESULT_OK with null data to the same
                    // inherited call.
                    ModifyConsigneeViewModel.this.a(Activity.RESULT_OK, null);
                }
            });
        } else {//修改
            receiverRequest.receiverId = receiver.get().id;
            OrderApi.editReceiver(j(), receiverRequest, new BaseObserver(this) {
                @Override
                public void onSuccess(a_2 requestResultBean) {
                    me.goldze.mvvmhabit.d.m.a("修改收货人成功");
                    ModifyConsigneeViewModel.this.a(Activity.RESULT_OK, null);
                }
            });
        }
    }

    private void selectReceiver() {
        // With no loaded receiver there is no id to publish. postValue may be called from any
        // thread.
        if (receiver.get() == null)
            return;
        receiverTitle.postValue(receiver.get().id);
    }

    /**
     * The id comes from the caller rather than from receiver, while shopId is the value stored by
     * initReceiver.
     */
    public void deleteReceiver(String id) {
        OrderApi.deleteReceiver(j(), id, shopId, new BaseObserver() {
            @Override
            public void onSuccess(a_2 requestResultBean) {
                me.goldze.mvvmhabit.d.m.a("删除联系人成功");
                ModifyConsigneeViewModel.this.a(Activity.RESULT_OK, null);
            }
        });
    }

}
