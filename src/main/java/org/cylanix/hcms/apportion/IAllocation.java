/*
 * Base for allocation strategies that defines the per-target input and output records. Its default
 * alloca returns null unless a subclass overrides it.
 */
package org.cylanix.hcms.apportion;

import java.util.List;

public class IAllocation {
    /**
     * 分摊参数：每个用户在周期内的
     * 供温时长、非供温时长、面积、供温温度、非供温温度
     */
    public class Parameter {
        public Object target;
        public double timeOn;
        public double timeOff;
        public double area;
        public double tempOn;
        public double tempOff;
    }

    /**
     * Inner, non-static class, so creating one needs an enclosing IAllocation instance, as inside
     * alloca.
     */
    public class Result {
        // 分摊结果
        public Object target;
        public double heating;
        public double flowing;
        public double openTime;
    }

    public List<Result> alloca(double heating, double flowing, List<Parameter> parameters) {
        return null;
    }

}
