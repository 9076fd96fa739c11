package cc.selvozo.linkaccount.common;

/**
 * @ClassName OperatorTypes
 * @PackageName cc.selvozo.linkaccount.common
 * @Description 运营商类型：1 移动（CM），2 联通（CU），3 电信（CT）
 */
public class OperatorTypes {

    /**
     * Unknown types, including 0, give an empty string, never null.
     */
    public static String getName(int operatorType) {
        switch (operatorType) {
            case 1:
                return "CM";
            case 2:
                return "CU";
            case 3:
                return "CT";
            default:
                return "";
        }
    }
}
