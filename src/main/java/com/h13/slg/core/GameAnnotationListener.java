/*
 * Runs when the web application starts: it scans all classes under com.h13 and registers each
 * @ForAdmin value with AdminInterfaces, so later check calls recognise those names. Shutdown does
 * nothing.
 */
package com.h13.slg.core;

import com.h13.slg.core.annotation.ForAdmin;
import com.h13.slg.core.util.PackageClass;

import java.util.Set;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class GameAnnotationListener implements ServletContextListener {
    String packageName="com.h13";

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        //如果这个包的内容是可以改变的的话，想必这樣写就没有作用了，管他呢，反正包名固定
        Set<Class<?>> set = PackageClass.find(packageName);
        for(Class<?> clazz:set){
            // Only class-level annotations are examined, which is the only target ForAdmin allows.
            if(clazz.isAnnotationPresent(ForAdmin.class)){
                String name = clazz.getAnnotation(ForAdmin.class).value();
                AdminInterfaces.getInstance().addInterface(name);
            }
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
        /**do nothing*/
    }
}
