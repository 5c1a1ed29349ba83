/*
 * Plays a game using slg-core from the command line. Starting and then stopping an embedded Jetty
 * server runs the listener's start-up scan, which fills AdminInterfaces, and the first argument is
 * then checked as an admin interface name. A separate Spring context holding the user service and
 * a dispatcher subclass handles one request built from the arguments, and the Response is printed
 * as JSON.
 */
package com.h13.slg.example;

import com.alibaba.fastjson.JSON;
import com.h13.slg.core.AdminInterfaces;
import com.h13.slg.core.GameAnnotationListener;
import com.h13.slg.core.RequestDispatcher;
import com.h13.slg.core.annotation.ForAdmin;
import com.h13.slg.core.exception.RequestNotSuccessException;
import com.h13.slg.core.transmission.Request;
import com.h13.slg.core.transmission.Response;
import com.h13.slg.core.transmission.ResponseData;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.springframework.context.support.GenericApplicationContext;

/**
 * 示例: 扮演使用 slg-core 的游戏, 在 Jetty 和 Spring 中运行
 * 参数: mod act aid argsJson token
 */
public class Example {

    @ForAdmin("user")
    public static class UserService {
        /** name 参数缺失 */
        public static final int NAME_MISSING = 2001;

        public ResponseData info(Request req) throws RequestNotSuccessException {
            Object name = req.getArgs().get("name");
            // Absent and empty names both fail with NAME_MISSING; because toString is used, any
            // non-empty value of any type is accepted.
            if (name == null || name.toString().isEmpty()) {
                throw new RequestNotSuccessException(NAME_MISSING);
            }
            return ResponseData.getData().add("aid", req.getAid()).add("name", name);
        }
    }

    public static class Dispatcher extends RequestDispatcher {
        public void beforeHandle(Request req) {
        }

        public void afterHandle(Request req, Response resp) {
        }
    }

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port.
        Server server = new Server(0);
        ServletContextHandler handler = new ServletContextHandler();
        handler.addEventListener(new GameAnnotationListener());
        server.setHandler(handler);
        server.start();
        server.stop();
        // args[0] serves as both the admin interface name and the module name. Fewer than five
        // arguments throw ArrayIndexOutOfBoundsException, and a non-numeric args[2] throws
        // NumberFormatException.
        System.out.println("admin " + args[0] + ": " + AdminInterfaces.getInstance().check(args[0]));

        GenericApplicationContext context = new GenericApplicationContext();
        context.registerBean("UserService", UserService.class);
        context.registerBean(Dispatcher.class);
        context.refresh();
        Response resp = context.getBean(Dispatcher.class)
                .handle(args[0], args[1], Integer.parseInt(args[2]), args[3], args[4], "127.0.0.1");
        System.out.println(JSON.toJSONString(resp));
        context.close();
    }
}
