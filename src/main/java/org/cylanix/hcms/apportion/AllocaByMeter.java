/*
 * Hands every target the whole system heating and flow without splitting them. Only the target and
 * its on-time come from each parameter. The result list follows input order and is empty for an
 * empty input.
 */
package org.cylanix.hcms.apportion;

import java.util.ArrayList;
import java.util.List;

/**
 * 热表法：每个对象直接取系统供热量和供流量
 */
public class AllocaByMeter extends IAllocation {
    @Override
    public List<IAllocation.Result> alloca(double heating, double flowing, List<IAllocation.Parameter> parameters) {
        List<IAllocation.Result> resultList = new ArrayList<>();
        for (IAllocation.Parameter p : parameters) {
            IAllocation.Result result = new IAllocation.Result();
            result.heating = heating;
            result.target = p.target;
            result.flowing = flowing;
            result.openTime = p.timeOn;
            resultList.add(result);
        }
        return resultList;
    }
}
