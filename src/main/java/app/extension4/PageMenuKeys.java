/*
 * Static A0.c_2 instances, each pairing a fixed int key with a content lambda from
 * ExtensionScreenLambdas or ExtensionButtonLambdas and the value false. They are created once,
 * when the class loads, and shared by every caller, so PageDropdownMenuLambda passes the same
 * itemX, itemY, itemZ and itemAa objects on every run instead of wrapping new lambdas.
 */
package app.extension4;

public abstract class PageMenuKeys {
    /**
     * Every field here has its own numeric key; if you add an entry, give it a key that no other
     * field uses, as the existing ones do.
     */
    public static final A0.c_2 itemA = new A0.c_2(-1698247938, ExtensionScreenLambdas.PuzzleIcon, false);
    public static final A0.c_2 itemB = new A0.c_2(-1552009767, ExtensionScreenLambdas.BackButton, false);
    public static final A0.c_2 itemC = new A0.c_2(-263969991, ExtensionButtonLambdas.GetExtensionsButtonText, false);
    public static final A0.c_2 itemD = new A0.c_2(788876575, ExtensionScreenLambdas.EllipsisMoreIcon, false);
    public static final A0.c_2 itemE = new A0.c_2(1621402391, ExtensionScreenLambdas.InstallByLinkOrIdButtonText, false);
    public static final A0.c_2 itemF = new A0.c_2(1547323328, ExtensionScreenLambdas.InstallFromFileText, false);
    public static final A0.c_2 itemG = new A0.c_2(742908063, ExtensionScreenLambdas.CheckUpdateText, false);
    /**
     * Continue and fallback-cancel button texts are separate entries, each backed by its own
     * lambda in ExtensionButtonLambdas.
     */
    public static final A0.c_2 itemH = new A0.c_2(-1455395609, ExtensionButtonLambdas.ContinueButtonText, false);
    public static final A0.c_2 itemI = new A0.c_2(-1028841111, ExtensionButtonLambdas.CancelFallbackButtonText, false);
    public static final A0.c_2 itemJ = new A0.c_2(1687449902, ExtensionScreenLambdas.InstallByLinkOrIdText, false);
    public static final A0.c_2 itemK = new A0.c_2(-1398423159, ExtensionScreenLambdas.ChromeStoreLinkText, false);
    public static final A0.c_2 itemL = new A0.c_2(-1524705953, ExtensionScreenLambdas.BackIcon, false);
    public static final A0.c_2 itemM = new A0.c_2(1575573641, ExtensionButtonLambdas.RemoveButtonText, false);
    public static final A0.c_2 itemN = new A0.c_2(-1462171685, ExtensionButtonLambdas.AddSiteButtonText, false);
    public static final A0.c_2 itemO = new A0.c_2(1470332945, ExtensionButtonLambdas.RemoveWithInfoButtonText, false);
    /**
     * itemP, itemS, itemAc and itemAg are further cancel texts; each wraps a different lambda, so
     * they are not interchangeable.
     */
    public static final A0.c_2 itemP = new A0.c_2(1808620495, ExtensionButtonLambdas.CancelButtonText, false);
    public static final A0.c_2 itemQ = new A0.c_2(283439753, ExtensionScreenLambdas.DeleteExtensionWarning, false);
    public static final A0.c_2 itemR = new A0.c_2(-988269432, ExtensionButtonLambdas.AddButtonText, false);
    public static final A0.c_2 itemS = new A0.c_2(1983518918, ExtensionButtonLambdas.CancelDialogButtonText, false);
    public static final A0.c_2 itemT = new A0.c_2(1530263265, ExtensionScreenLambdas.AddSiteText, false);
    public static final A0.c_2 itemU = new A0.c_2(-234093402, ExtensionScreenLambdas.SiteDomainHint, false);
    public static final A0.c_2 itemV = new A0.c_2(-405508641, ExtensionButtonLambdas.AddExtensionButtonText, false);
    public static final A0.c_2 itemW = new A0.c_2(1541005453, ExtensionButtonLambdas.ManageButtonText, false);
    /**
     * itemX is passed as the fourth argument next to the pin label that MenuRowLambda kind 1
     * builds separately; itemY, itemZ and itemAa are the first arguments of the options,
     * site-access and remove entries.
     */
    public static final A0.c_2 itemX = new A0.c_2(-605960506, ExtensionScreenLambdas.PinIcon, false);
    public static final A0.c_2 itemY = new A0.c_2(654096622, ExtensionScreenLambdas.OptionsText, false);
    public static final A0.c_2 itemZ = new A0.c_2(757253266, ExtensionScreenLambdas.SiteAccessPermissionText, false);
    public static final A0.c_2 itemAa = new A0.c_2(2117723505, ExtensionScreenLambdas.RemoveExtensionText, false);
    /**
     * itemAb and itemAc wrap the simple remove and outlined cancel button lambdas, and itemAd
     * wraps the removal question text.
     */
    public static final A0.c_2 itemAb = new A0.c_2(-1984599506, ExtensionButtonLambdas.RemoveSimpleButtonText, false);
    public static final A0.c_2 itemAc = new A0.c_2(-1894539216, ExtensionButtonLambdas.CancelOutlinedButtonText, false);
    public static final A0.c_2 itemAd = new A0.c_2(768086965, ExtensionScreenLambdas.RemoveExtensionQuestionText, false);
    public static final A0.c_2 itemAe = new A0.c_2(-1650334608, ExtensionScreenLambdas.ExtensionRowContent, false);
    public static final A0.c_2 itemAf = new A0.c_2(-434620098, ExtensionButtonLambdas.AllowButtonText, false);
    public static final A0.c_2 itemAg = new A0.c_2(-1782753668, ExtensionButtonLambdas.CancelTextButtonText, false);
    public static final A0.c_2 itemAh = new A0.c_2(-289164065, ExtensionButtonLambdas.CloseButtonText, false);
    /**
     * The last three entries wrap the extension program text, the loader preparation text and the
     * progress indicator lambdas.
     */
    public static final A0.c_2 itemAi = new A0.c_2(1182910968, ExtensionScreenLambdas.ExtensionProgramText, false);
    public static final A0.c_2 itemAj = new A0.c_2(1035747388, ExtensionScreenLambdas.PreparingExtensionLoader, false);
    public static final A0.c_2 itemAk = new A0.c_2(1765385079, ExtensionScreenLambdas.ProgressIndicator, false);
}
