/*
 * Exercises CheckSubscriberStatus, Subscribe and VerifyPIN without a reachable server. It covers
 * how numbers are normalised, which operator a service id picks, how a parsed JSON answer maps to
 * each response enum, and what the callback gets when the connection fails. The json field is
 * assigned directly, so the mapping is checked apart from any network call.
 */
package com.quavera.model.remote.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavera.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The rules the subscription jobs rest on: numbers, operators, answers, and a server that does not answer. */
@RunWith(RobolectricTestRunner.class)
public class VasIntegrationTest {
    /**
     * Port 1 on localhost is expected to refuse the connection, which drives the not-connected
     * path.
     */
    static final String NO_SERVER = "http://localhost:1/api";

    @Test
    public void numbersAreSentIn966Form() {
        // Traced cases: a leading 0 is dropped before 966 is prepended (0512345678 ->
        // 966512345678), a bare nine-digit number gets 966, and an already prefixed number is
        // kept.
        assertEquals("966512345678", BaseVasIntegration.convertPhoneNumberTo966("0512345678"));
        assertEquals("966512345678", BaseVasIntegration.convertPhoneNumberTo966("512345678"));
        assertEquals("966512345678", BaseVasIntegration.convertPhoneNumberTo966("966512345678"));
        // A prefixed number whose next digit is not 5, and a number one digit short, both come
        // back as the empty string rather than throwing.
        assertEquals("", BaseVasIntegration.convertPhoneNumberTo966("966412345678"));
        assertEquals("", BaseVasIntegration.convertPhoneNumberTo966("51234567"));
    }

    @Test
    public void serviceIdsPickTheirOperator() {
        String[] operators = {"ZAIN", "Mobily", "STC"};
        // uID 1, 2 and 3 map to ZAIN, Mobily and STC in that order; other ids are not covered
        // here.
        for (int uID = 1; uID <= 3; uID++)
            assertEquals(operators[uID - 1], new CheckSubscriberStatus(null, "512345678", NO_SERVER, uID, null).getOperatorName());
    }

    @Test
    public void onlyResultOneIsAYes() throws Exception {
        // Null contexts and callbacks are enough here because only the response getters run, never
        // execute.
        CheckSubscriberStatus status = new CheckSubscriberStatus(null, "512345678", NO_SERVER, 3, null);
        Subscribe subscribe = new Subscribe(null, "512345678", NO_SERVER, 3, null);
        VerifyPIN verifyPIN = new VerifyPIN(null, "512345678", "1234", NO_SERVER, 3, null);
        // Four answers: result 1, result 0, no result field, and no JSON at all. Only the first
        // counts as yes; the other three fall to the negative value of each enum.
        for (String answer : new String[]{"{\"result\":\"1\"}", "{\"result\":\"0\"}", "{}", null}) {
            JSONObject json = answer == null ? null : new JSONObject(answer);
            // The chained assignment gives all three objects the same JSONObject in each round.
            status.json = subscribe.json = verifyPIN.json = json;
            boolean yes = "{\"result\":\"1\"}".equals(answer);
            assertEquals(yes ? BaseVasIntegration.StatusResponses.SUBSCRIBED : BaseVasIntegration.StatusResponses.NOT_SUBSCRIBED, status.getStatusResponse());
            assertEquals(yes ? BaseVasIntegration.SubscribeResponses.SUCCESS : BaseVasIntegration.SubscribeResponses.SYSTEM_ERROR, subscribe.getSubscriptionResponse());
            assertEquals(yes ? BaseVasIntegration.VerifyResponses.DONE : BaseVasIntegration.VerifyResponses.WRONG_PIN, verifyPIN.getVerifyResponse());
        }
    }

    @Test
    public void aServerThatDoesNotAnswerIsReportedAsNotConnected() {
        // With nothing listening, connected is false and each call reports its fallback:
        // NOT_SUBSCRIBED for the status check, SYSTEM_ERROR for subscribing and for PIN
        // verification.
        assertEquals("false NOT_SUBSCRIBED", finish(callback -> new CheckSubscriberStatus(null, "512345678", NO_SERVER, 1, callback)));
        assertEquals("false SYSTEM_ERROR", finish(callback -> new Subscribe(null, "512345678", NO_SERVER, 1, callback)));
        assertEquals("false SYSTEM_ERROR", finish(callback -> new VerifyPIN(null, "512345678", "1234", NO_SERVER, 1, callback)));
    }

    /**
     * Builds the call with a callback that records "connected response", runs execute and waits
     * for the record through Screens.until; if the callback never fires, the assertTrue fails.
     */
    private static String finish(java.util.function.Function<OnServerCommunicationFinished<Object>, BaseVasIntegration> integration) {
        AtomicReference<String> result = new AtomicReference<>();
        integration.apply((connected, response) -> result.set(connected + " " + response)).execute();
        assertTrue(Screens.until(() -> result.get() != null));
        return result.get();
    }
}
