/*
 * Drives DataManager against the test backend from AppTestBase and blocks on each RxJava result,
 * covering login and the listing of published goods by area and page. The publish helper posts one
 * goods record, and names reads back the goods names of a list page.
 */
package com.tallano.bcb.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.http.exception.ApiException;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;
import com.tallano.bcb.util.StringUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DataManagerBackendTest extends AppTestBase {

    /**
     * Every argument except member, name and route is fixed, so records differ only in those.
     * RxUtil.handleTrailerResult turns an API failure into an error, so a rejected publish fails
     * the test right here.
     */
    private void publish(DataManager dataManager, long memberId, String name, long start, long end) {
        dataManager.publishGoods("", end, "", "终点", 1, "1", "2", name, 100, "3", "1.5", memberId,
                start, "", "起点", 1, "30000").compose(RxUtil.handleTrailerResult()).blockingFirst();
    }

    private List<String> names(TrailerApiResponse<List<DeliveryInfoDto>> page) {
        List<String> names = new ArrayList<>();
        for (DeliveryInfoDto dto : page.getData()) {
            names.add(dto.getGoodsName());
        }
        return names;
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() throws Exception {
        UserInfoDto user = loggedIn("13800000001", "secret1");
        assertEquals("13800000001", user.getPhone());
        assertEquals(0, user.getIsMember());

        Throwable error = null;
        try {
            dataManager().login("13800000001", StringUtil.md5String("wrong"))
                    .compose(RxUtil.handleTrailerResult()).blockingFirst();
        } catch (RuntimeException e) {
            // blockingFirst rethrows the failure wrapped in a RuntimeException, so the
            // ApiException, with code -1002 expected here, is taken from the cause.
            error = e.getCause();
        }
        assertTrue(error instanceof ApiException);
        assertEquals(-1002, ((ApiException) error).getCode());
    }

    @Test
    public void publishedGoodsAreListedInTheirAreaOnlyAndPagingStaysStable() throws Exception {
        DataManager dataManager = dataManager();
        long memberId = loggedIn("13800000002", "secret2").getMemberId();
        // Three goods run from 310112 to 320102 and one runs from 330102 to 310104, so only the
        // first three match the Shanghai and Nanjing queries below.
        for (int i = 1; i <= 3; i++) {
            publish(dataManager, memberId, "货" + i, 310112, 320102);
        }
        publish(dataManager, memberId, "杭州货", 330102, 310104);

        // Page 0 of size 2 holds the newest two of the three matching records, 货3 then 货2, while
        // getCount still reports all three; the 330102 record is left out.
        TrailerApiResponse<List<DeliveryInfoDto>> city =
                dataManager.getDeliveryList(0, 2, 0, 310100, "上海城区", null, null).blockingFirst();
        assertEquals(3, city.getCount());
        assertEquals(List.of("货3", "货2"), names(city));
        assertEquals(List.of("杭州货"),
                names(dataManager.getDeliveryList(0, 10, 0, 330100, "杭州市", "", "").blockingFirst()));
        assertEquals(List.of("货3", "货2", "货1"), names(dataManager.nationalDeliveryList(0, 10, 0,
                310000, "上海市", 320100, "南京市").blockingFirst()));

        // A record published after page 0 must not shift page 1. Passing city.getMaxId() as the
        // anchor keeps page 1 of size 2 on 货1 instead of moving it to 货2.
        publish(dataManager, memberId, "新货", 310112, 320102);
        TrailerApiResponse<List<DeliveryInfoDto>> second =
                dataManager.getDeliveryList(1, 2, city.getMaxId(), 310112, "闵行区", null, null).blockingFirst();
        assertEquals(List.of("货1"), names(second));
        assertEquals("13800000002", second.getData().get(0).getMemberPhone());
    }
}
