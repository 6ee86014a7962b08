/*
 * Fixed-size stack of weak references with a top index: put pushes while a slot is free, get pops
 * the top and returns whatever its reference still holds, and clearPool empties every slot.
 */
package com.example.comment.view;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * 简单的弱引用对象池
 */
public final class SimpleWeakObjectPool<T> {
    private WeakReference<T>[] objsPool;
    private int size;

    /**
     * Index of the top filled slot; -1 means the pool is empty.
     */
    private int curPointer = -1;

    public SimpleWeakObjectPool() {
        this(5);
    }

    /**
     * 创建弱引用对象池
     *
     * @param size 池的大小
     */
    @SuppressWarnings("unchecked")
    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    /**
     * 从对象池中获取一个对象
     */
    public synchronized T get() {
        // Returns null when empty; a popped entry can also yield null if its object was already
        // collected.
        if (curPointer != -1 && curPointer <= objsPool.length) {
            //返回当前对象
            T result = objsPool[curPointer].get();
            //将当前指向的对象引用置为空
            objsPool[curPointer] = null;
            //将当前指针前移一位
            curPointer--;
            return result;
        } else {
            return null;
        }
    }

    /**
     * 向对象池中添加一个对象
     */
    public synchronized boolean put(T t) {
        // With the default size 5, a sixth put before any get returns false and stores nothing.
        if (curPointer == -1 || curPointer < objsPool.length - 1) {
            //当前指针往前移一位
            curPointer++;
            //将当前指向的位置赋值为t
            objsPool[curPointer] = new WeakReference<>(t);
            return true;
        }
        return false;
    }
    /**
     * 清理弱应用持有对象，回收内存。
     * 该函数可选择执行，非强制。
     */
    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * 返回池的大小
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
