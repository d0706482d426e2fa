/*
 * Mirrors the car owner form for a driver, with four image slots, an upload call whose view id
 * picks the setter for the url, and a submit call taking the name, the id number and the four
 * urls. Unlike the car owner contract, imageId here has no @IdRes annotation.
 */
package com.tallano.bcb.base.contract.user;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface DriverAuthorizeContract {

    interface View extends RxView {

        void setImageUrlOfHandIdCard(String imageUrl);

        void setImageUrlOfIdCardReverse(String imageUrl);

        void setImageUrlOfIdCardFront(String imageUrl);

        void setImageUrlOfDriverCard(String imageUrl);

    }

    interface Presenter extends BasePresenter<View> {

        void driverQualificationAuthorize(String name, String idCardNumber, String imageUrlOfHandIdCard, String imageUrlOfIdCardFront, String imageUrlOfIdCardReverse, String imageUrlOfDriverCard);

        /**
         * The view id tells which image slot the uploaded url belongs to.
         */
        void uploadImage(int imageId, String imagePath);

    }

}
