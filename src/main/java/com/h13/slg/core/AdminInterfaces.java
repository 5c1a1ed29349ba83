/*
 * Keeps one shared set of admin interface names, filled at startup from @ForAdmin values and
 * queried through check; duplicate names collapse because a hash set backs it.
 */
package com.h13.slg.core;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * 记录有哪些管理接口
 */
public class AdminInterfaces {
    private static AdminInterfaces adminInterfaces;

    private Set<String> interfaces = Sets.newHashSet();

    private AdminInterfaces(){
    }

    public static AdminInterfaces getInstance(){
        // Created lazily on the first getInstance call.
        if(adminInterfaces == null){
            adminInterfaces = new AdminInterfaces();
        }
        return adminInterfaces;
    }

    public void addInterface(String name){
        interfaces.add(name);
    }

    public boolean check(String name){
        return interfaces.contains(name);
    }
}
