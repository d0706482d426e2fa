/*
 * Declares the goods owner form, with three image slots and no driver card. The presenter uploads
 * an image and the view id picks which setter receives its url, and submission takes the name, the
 * id number and the three urls.
 */
package com.tallano.bcb.base.contract.user;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface GoodsOwnerAuthorizeContract {

    interface View extends RxView {

        void setImageUrlOfHandIdCard(String imageUrl);

        void setImageUrlOfIdCardReverse(String imageUrl);

        void setImageUrlOfIdCardFront(String imageUrl);
    }

    interface Presenter extends BasePresenter<View> {

        void goodsOwnerQualificationAuthorize(String name, String idCardNumber, String imageUrlOfHandIdCard, String imageUrlOfIdCardFront, String imageUrlOfIdCardReverse);

        /**
         * The view id tells which image slot the uploaded url belongs to.
         */
        void uploadImage(int imageId, String imagePath);

    }

}
