/*
 * Turns one client call into a Spring service invocation: the args JSON becomes a Request, mod
 * picks the service bean, and act names its public method that takes a Request and returns
 * ResponseData. beforeHandle runs before the lookup; afterHandle runs only after a successful
 * action. Action failures come back as an error-code Response, while errors in parsing or bean
 * lookup are thrown to the caller.
 */
package com.h13.slg.core;

import com.alibaba.fastjson.JSON;
import com.h13.slg.core.exception.RequestException;
import com.h13.slg.core.log.SlgLogger;
import com.h13.slg.core.log.SlgLoggerEntity;
import com.h13.slg.core.transmission.Request;
import com.h13.slg.core.transmission.Response;
import com.h13.slg.core.transmission.ResponseData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public abstract class RequestDispatcher implements ApplicationContextAware {
    private ApplicationContext applicationContext;

    private static final String SUFFIX = "Service";

    /**
     * 这里留一个请求进来的时候要处理的方法
     * 比如想要处理请求的批量合并
     * 比如想要收集用户访问习惯
     * 比如协议加密
     */
    public abstract void beforeHandle(Request req);

    public abstract void afterHandle(Request req, Response resp);

    /**
     * 处理请求
     */
    public Response handle(String mod, String act, int aid, String args, String token, String remoteIp) {
        /** 封装成 Request 对象 */
        Map<String, Object> map = JSON.parseObject(args, Map.class);
        Request req = new Request(mod, act, aid, map, token);

        beforeHandle(req);

        // The bean name is mod with its first letter upper-cased plus the suffix, so mod "user"
        // gives "UserService"; an empty mod fails in substring.
        StringBuilder sb = new StringBuilder();
        sb.append(mod.substring(0, 1).toUpperCase());
        sb.append(mod.substring(1));
        sb.append(SUFFIX);

        Object beanObj = applicationContext.getBean(sb.toString());
        Class clazz = beanObj.getClass();
        Response resp = null;
        try {
            //获取对应的处理方法
            Method m = clazz.getMethod(act, Request.class);
            //激发 action
            ResponseData r = (ResponseData) m.invoke(beanObj, req);
            resp = new Response(req, r);
        } catch (Exception e) {
            // Reflection wraps anything the action throws in InvocationTargetException; a
            // RequestException inside it is an expected client error and returns its own code
            // without logging.
            if (e instanceof InvocationTargetException) {
                //用户主观因素异常
                if (((InvocationTargetException) e).getTargetException() instanceof RequestException) {
                    RequestException reqError = (RequestException) ((InvocationTargetException) e).getTargetException();
                    //返回一个标示错误状况的 Response
                    return new Response(req, reqError.getCode());
                }
                //服务器逻辑执行错误等异常
                Throwable reqError = ((InvocationTargetException) e).getTargetException();
                SlgLogger.error(SlgLoggerEntity.e(mod, act, aid, reqError.getMessage(), reqError));
                //返回给前台 System Error
                return new Response(req, Code.SYSTEM_ERROR);
            }
            //找不到 action 方法或返回类型不对等异常
            SlgLogger.error(SlgLoggerEntity.e(mod, act, aid, e.getMessage(), e));
            // Reached for reflection problems such as no public act(Request) method, or a return
            // value that is not ResponseData.
            return new Response(req, Code.SYSTEM_ERROR);
        }
        afterHandle(req, resp);

        return resp;
    }


    /**
     * Spring sets the context when this bean is created; handle needs it present for the bean
     * lookup.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext)
            throws BeansException {
        this.applicationContext = applicationContext;
    }
}
