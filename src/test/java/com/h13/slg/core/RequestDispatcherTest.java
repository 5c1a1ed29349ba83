/*
 * Drives RequestDispatcher through a Spring context that holds a service bean and a dispatcher
 * subclass, then checks the Response for each outcome. Success carries data, a request failure
 * carries the exception's code, and any other failure or an unknown action gives
 * Code.SYSTEM_ERROR, with a SEVERE log record for the crash. The subclass keeps the response
 * passed to afterHandle, so a test can confirm that the hook sees the same object that handle
 * returns.
 */
package com.h13.slg.core;

import com.h13.slg.core.exception.RequestNotSuccessException;
import com.h13.slg.core.log.SlgLogger;
import com.h13.slg.core.transmission.Request;
import com.h13.slg.core.transmission.Response;
import com.h13.slg.core.transmission.ResponseData;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

import static org.junit.Assert.*;

public class RequestDispatcherTest {

    public static class TestService {
        public ResponseData ok(Request req) {
            // Echoes the parsed argument and the account id, so the success test can check that
            // both reached the service.
            return ResponseData.getData().add("n", req.getArgs().get("n")).add("aid", req.getAid());
        }

        public ResponseData fail(Request req) throws RequestNotSuccessException {
            throw new RequestNotSuccessException(1001);
        }

        public ResponseData crash(Request req) {
            throw new RuntimeException("boom");
        }
    }

    public static class TestDispatcher extends RequestDispatcher {
        Response handled;

        public void beforeHandle(Request req) {
        }

        public void afterHandle(Request req, Response resp) {
            handled = resp;
        }
    }

    private TestDispatcher dispatcher;

    @Before
    public void setUp() {
        GenericApplicationContext context = new GenericApplicationContext();
        context.registerBean("TestService", TestService.class);
        context.registerBean(TestDispatcher.class);
        context.refresh();
        dispatcher = context.getBean(TestDispatcher.class);
    }

    @Test
    public void successWrapsServiceData() {
        Response resp = dispatcher.handle("test", "ok", 7, "{\"n\":3}", "token", "127.0.0.1");
        assertEquals(Code.SUCCESS, resp.getCode());
        assertEquals("test", resp.getMod());
        assertEquals("ok", resp.getAct());
        // assertEquals boxes 3 to Integer here, so this passes only if the parsed args hold the
        // number as an Integer rather than a Long.
        assertEquals(3, resp.getData().get("n"));
        assertEquals(7, resp.getData().get("aid"));
        assertSame(resp, dispatcher.handled);
    }

    @Test
    public void requestExceptionGivesItsCode() {
        Response resp = dispatcher.handle("test", "fail", 7, "{}", "token", "127.0.0.1");
        assertEquals(1001, resp.getCode());
        assertNull(resp.getData());
    }

    @Test
    public void otherFailureIsLoggedAsSystemError() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The handler is attached to the logger name SlgLogger uses and captures its output in
        // memory, so the test can search the text.
        StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
        Logger logger = Logger.getLogger(SlgLogger.class.getName());
        logger.addHandler(handler);
        Response resp = dispatcher.handle("test", "crash", 7, "{}", "token", "127.0.0.1");
        // StreamHandler buffers its output, so it must be flushed before the captured text is
        // read. Removing it afterwards stops it from collecting records in other tests.
        handler.flush();
        logger.removeHandler(handler);
        assertEquals(Code.SYSTEM_ERROR, resp.getCode());
        assertTrue(out.toString().contains("SEVERE"));
        // SimpleFormatter prints the attached throwable's stack trace, which begins with its class
        // name and message.
        assertTrue(out.toString().contains("java.lang.RuntimeException: boom"));
    }

    @Test
    public void missingActionIsSystemError() {
        Response resp = dispatcher.handle("test", "nosuch", 7, "{}", "token", "127.0.0.1");
        // An action name with no matching method is reported as a system error, not as a request
        // error code.
        assertEquals(Code.SYSTEM_ERROR, resp.getCode());
    }
}
