/*
 * Tests WebexManager against a second Webex client that plays the support operator. It covers
 * assistance info, sign-in with the backend's JWT, a chat message each way, and a video call the
 * operator dials. setUp signs in a fresh account, builds a new manager for each test and
 * authorizes the operator client. The tests then drive the manager and wait with waitUntil, which
 * runs the main looper between checks so callbacks posted there are delivered.
 */
package com.dorrodor.utils;

import android.os.Looper;

import com.dorrodor.Host;
import com.dorrodor.StartApplication;
import com.talsavex.androidsdk.Webex;
import com.talsavex.androidsdk.auth.JWTAuthenticator;
import com.talsavex.androidsdk.message.Message;
import com.talsavex.androidsdk.message.MessageObserver;
import com.talsavex.androidsdk.phone.Call;
import com.talsavex.androidsdk.phone.MediaOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import server.Support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WebexManagerTest {

    private WebexManager manager;
    private Webex operator;

    @Before
    public void setUp() throws Exception {
        // A random e-mail gives every test its own account.
        Host.signIn(UUID.randomUUID() + "@mail.example");
        // getInstance() builds the manager only in installer mode, which this build has off: it is built directly.
        Constructor<WebexManager> constructor = WebexManager.class.getDeclaredConstructor();
        // Opening access lets newInstance call the constructor whatever its visibility, so each
        // test gets a manager of its own.
        constructor.setAccessible(true);
        manager = constructor.newInstance();
        manager.setup(RuntimeEnvironment.getApplication());
        // The support operator, on the other side of Webex.
        JWTAuthenticator operatorAuth = new JWTAuthenticator();
        // The operator's token is three dot-separated parts. The first is a fixed string, the
        // middle is the JSON payload whose sub is Support.OPERATOR (base64url without padding),
        // and the last part is empty.
        operatorAuth.authorize("e30." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(("{\"sub\":\"" + Support.OPERATOR + "\"}").getBytes(StandardCharsets.UTF_8)) + ".");
        operator = new Webex(RuntimeEnvironment.getApplication(), operatorAuth);
    }

    @Test
    public void requestingAssistanceShowsTheHoursAndSignsInToWebexWithTheBackendsJwt() throws Exception {
        // One-element arrays let the lambdas set a flag that the test then polls; the callback
        // returns Unit.INSTANCE because it is a Kotlin function.
        boolean[] loaded = {false};
        manager.getSatInfo(() -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        waitUntil(() -> loaded[0]);
        assertEquals("+390200000000", manager.getSatPhone());
        assertEquals(1, manager.getSatHours().size());

        manager.engageAssistance(WebexManager.SupportType.CHAT, null);
        // The user id appears once the manager has signed in to Webex; the token and authenticator
        // are checked only after that.
        waitUntil(() -> manager.getUserId() != null);
        assertNotNull(manager.getJwtToken());
        assertEquals(manager.getUserId(), manager.getAuthenticator().getPersonId());
        // WAITING holds before any operator message arrives; the chat test sees ACTIVE once a
        // reply comes in.
        assertEquals(WebexManager.SupportStatus.WAITING, manager.getCurrentChatStatus());

        boolean[] stopped = {false};
        manager.stopAssistance(WebexManager.SupportType.CHAT, () -> {
            stopped[0] = true;
            return Unit.INSTANCE;
        });
        waitUntil(() -> stopped[0]);
        assertEquals(WebexManager.SupportStatus.IDLE, manager.getCurrentChatStatus());
    }

    @Test
    public void aChatMessageReachesTheOperatorAndTheReplyIsListed() throws Exception {
        List<Message> atOperator = new ArrayList<>();
        operator.messages().setMessageObserver(e -> atOperator.add(((MessageObserver.MessageReceived) e).getMessage()));
        manager.engageAssistance(WebexManager.SupportType.CHAT, null);
        waitUntil(() -> manager.getUserId() != null);

        manager.sendMessage("The gate does not close");
        // Waits for a message from the manager's user id, then takes the last one received as the
        // sent one.
        waitUntil(() -> atOperator.stream().anyMatch(m -> manager.getUserId().equals(m.getPersonId())));
        Message sent = atOperator.get(atOperator.size() - 1);
        assertEquals("The gate does not close", sent.getText());

        operator.messages().postToPerson(manager.getUserId(), "Press stop twice", r -> { });
        // The chat list holds both directions: index 0 is the sent message and index 1 is the
        // operator's reply.
        waitUntil(() -> manager.getCurrentChatMessages().size() == 2);
        assertEquals("Press stop twice", manager.getCurrentChatMessages().get(1).getWebexMessage().getText());
        assertEquals(WebexManager.SupportStatus.ACTIVE, manager.getCurrentChatStatus());
        assertEquals(sent.getSpaceId(), manager.getCurrentSpaceId());
    }

    @Test
    public void theOperatorsVideoCallIsAnsweredAndShowsConnected() throws Exception {
        manager.engageAssistance(WebexManager.SupportType.VIDEO, null);
        waitUntil(() -> manager.getUserId() != null);
        boolean[] registered = {false};
        // The operator's phone is registered before it dials.
        operator.phone().register(r -> registered[0] = r.isSuccessful());
        waitUntil(() -> registered[0]);

        Call[] dialled = {null};
        operator.phone().dial(manager.getUserId(), MediaOption.audioVideo(null, null), r -> dialled[0] = r.getData());
        // The incoming call shows as RINGING; only then is it answered.
        waitUntil(() -> manager.getCurrentVideoStatus() == WebexManager.SupportStatus.RINGING);
        manager.answerCall(MediaOption.audioVideo(null, null), () -> Unit.INSTANCE);
        waitUntil(() -> manager.getCurrentVideoStatus() == WebexManager.SupportStatus.ACTIVE);
        assertEquals(Call.CallStatus.CONNECTED, manager.getCurrentCall().getStatus());
        assertEquals(Call.CallStatus.CONNECTED, dialled[0].getStatus());

        // The operator hangs up, and the manager's video status must fall back to IDLE.
        dialled[0].hangup(r -> { });
        waitUntil(() -> manager.getCurrentVideoStatus() == WebexManager.SupportStatus.IDLE);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked first, so one that is already true returns at once. Otherwise
        // each round idles the main looper and sleeps 20 ms, and the test fails with timed out
        // after 15 seconds.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
