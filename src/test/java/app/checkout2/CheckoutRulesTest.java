/*
 * Runs two checkout rules under Robolectric: the length check NineDigitLengthLambda applies to a
 * postal code field, and which Discount parsed by Gson counts as a friend discount.
 */
package app.checkout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.caltanor.core.model.Discount;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutRulesTest {

    @Test
    public void cepFieldNeedsNineCharacters() {
        EditText cep = new EditText(RuntimeEnvironment.getApplication());
        // Nine characters, counting the hyphen, passes. The next value drops one digit, leaving
        // eight characters, and fails.
        cep.setText("59000-000");
        assertEquals(Boolean.TRUE, NineDigitLengthLambda.instance.invoke(cep));
        cep.setText("59000-00");
        assertEquals(Boolean.FALSE, NineDigitLengthLambda.instance.invoke(cep));
    }

    @Test
    public void onlyTheFriendCampaignCodenameIsAFriendDiscount() {
        Gson gson = new Gson();
        // The JSON keys are snake_case, as the Discount mapping reads them. toString is expected
        // to join the title and the absolute value with a colon.
        Discount friend = gson.fromJson(
                "{\"title\":\"Indique um amigo\",\"codename\":\"friend_campaign_discount\",\"absolute_value\":10.5}",
                Discount.class);
        assertTrue(friend.isFriendDiscount());
        assertEquals("Indique um amigo: 10.5", friend.toString());
        // A discount with a title but no codename is not a friend discount.
        assertFalse(gson.fromJson("{\"title\":\"Cupom\"}", Discount.class).isFriendDiscount());
    }
}
