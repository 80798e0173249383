/*
 * Placeholder flow-temperature strategy whose alloca returns null, so callers must check for null
 * before using the result.
 */
package org.cylanix.hcms.apportion;

import java.util.List;

/**
 * 流温法，分摊计算尚未实现，alloca 返回 null
 */
public class AllocaByTemperatureAndFlow extends IAllocation {
    private AllocaByTemperatureAndFlow flowAndTempMothod;

    /**
     * Caches its instance in a field of the calling object, so separate objects each build their
     * own.
     */
    public AllocaByTemperatureAndFlow getInstance() {
        if (flowAndTempMothod == null) {
            flowAndTempMothod = new AllocaByTemperatureAndFlow();
            return flowAndTempMothod;
        } else {
            return flowAndTempMothod;
        }
    }
    @Override
    public List<IAllocation.Result> alloca(double heating, double flowing, List<IAllocation.Parameter> parameters) {
        return null;
    }
}
