/*
 * One Robolectric test covers the complaint screen. It checks that an empty submit is refused. It
 * then checks that a filled complaint reaches the fake backend's suggestions list with the member
 * id, the type code and the text, and that the screen closes.
 */
package com.tallano.bcb.ui.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.suggest.activity.SuggestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class SuggestTest extends AppTestBase {

    @Test
    public void complaintIsSentWithItsTypeCodeThenTheScreenCloses() throws Exception {
        long memberId = loggedIn("13500000001", "secret1").getMemberId();
        Activity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // Nothing is chosen or typed yet, so the first submit only raises the fill-in-content
        // toast and sends nothing.
        assertEquals("请先填写内容", toastAfter(() -> suggest.findViewById(R.id.suggest_submit).performClick()));

        suggest.findViewById(R.id.suggest_complain).performClick();
        ((EditText) suggest.findViewById(R.id.suggest_content)).setText("司机没有按时到达");
        waitFor(() -> true);
        assertEquals("提交成功", toastAfter(() -> suggest.findViewById(R.id.suggest_submit).performClick()));
        assertTrue(suggest.isFinishing());
        Map<String, String> sent = server.suggestions.get(0);
        // Joining the three sent fields into one string lets one assertion show all of them on
        // failure. The 2 is the type code the complaint option sends.
        assertEquals(memberId + " 2 司机没有按时到达", sent.get("memberId") + " " + sent.get("type") + " " + sent.get("suggestionContent"));
    }
}
