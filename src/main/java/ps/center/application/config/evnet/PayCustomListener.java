/*
 * Gives PayCustomAbsListener empty defaults so subclasses override only the hooks they need.
 * readyDataOpenPayActivityBefore returns true, which allows opening the pay page unless
 * overridden.
 */
package ps.center.application.config.evnet;

import android.content.Intent;

import ps.center.application.databinding.BusinessActivityPayBinding;
import ps.center.centerinterface.bean.PayPage;

/**
 * 支付页面的实现监听
 */

public abstract class PayCustomListener extends PayCustomAbsListener{


    @Override
    public void payPageInitData(Intent intent) {

    }

    @Override
    public boolean readyDataOpenPayActivityBefore(String id, PayPage payPage) {
        return true;
    }

    @Override
    public void payPageFinishEnd() {

    }

    @Override
    public void rootBindingObj(BusinessActivityPayBinding bindingObj) {

    }
}
