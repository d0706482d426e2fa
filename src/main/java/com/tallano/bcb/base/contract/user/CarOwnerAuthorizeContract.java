/*
 * Declares the car owner qualification form, in which the presenter uploads each image from a
 * local path and the view id picks which of the four view setters receives the resulting url.
 * Submission then takes the name, the id card number and all four image urls together.
 */
package com.tallano.bcb.base.contract.user;

import android.support.annotation.IdRes;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface CarOwnerAuthorizeContract {

    interface View extends RxView {

        void setImageUrlOfHandIdCard(String imageUrl);

        void setImageUrlOfIdCardReverse(String imageUrl);

        void setImageUrlOfIdCardFront(String imageUrl);

        void setImageUrlOfDriverCard(String imageUrl);

    }

    interface Presenter extends BasePresenter<View> {

        void carOwnerQualificationAuthorize(String name, String idCardNumber, String imageUrlOfHandIdCard, String imageUrlOfIdCardFront, String imageUrlOfIdCardReverse, String imageUrlOfDriverCard);

        /**
         * The view id tells which image slot the uploaded url belongs to.
         */
        void uploadImage(@IdRes int imageId, String imagePath);

    }

}
