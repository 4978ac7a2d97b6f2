/*
 * Supplies sixteen fixed button-label bodies as Function3 instances, each a shared constant that
 * differs from the others only by its index. A caller passes a row scope, a composer and an
 * integer change mask. invoke switches on index, checks the scope, and then either tells the
 * composer to skip to the end of its group or emits one Text with a fixed string. Every branch
 * returns Unit.INSTANCE, so the result carries no data. The only state is the final index, so one
 * constant can serve any number of call sites.
 */
package app.extension4;

import core.Unit;
import functions.Function3;
import intrinsics.Intrinsics;

import layout.RowScope;

import material.ColorScheme;
import material.ColorSchemeKey;
import material.Text;

import runtime.Composer;

/**
 * Several indexes render the same text. Indexes 3, 5, 9, 12 and 15 share one label, and 0 and 8
 * share another. Index 2 shows the text of 0, but in the error color.
 */
public final class ExtensionButtonLambdas implements Function3 {
   public static final ExtensionButtonLambdas RemoveButtonText = new ExtensionButtonLambdas(0);
   public static final ExtensionButtonLambdas AddSiteButtonText = new ExtensionButtonLambdas(1);
   public static final ExtensionButtonLambdas RemoveWithInfoButtonText = new ExtensionButtonLambdas(2);
   public static final ExtensionButtonLambdas CancelButtonText = new ExtensionButtonLambdas(3);
   public static final ExtensionButtonLambdas AddButtonText = new ExtensionButtonLambdas(4);
   public static final ExtensionButtonLambdas CancelDialogButtonText = new ExtensionButtonLambdas(5);
   public static final ExtensionButtonLambdas AddExtensionButtonText = new ExtensionButtonLambdas(6);
   public static final ExtensionButtonLambdas ManageButtonText = new ExtensionButtonLambdas(7);
   public static final ExtensionButtonLambdas RemoveSimpleButtonText = new ExtensionButtonLambdas(8);
   public static final ExtensionButtonLambdas CancelOutlinedButtonText = new ExtensionButtonLambdas(9);
   public static final ExtensionButtonLambdas GetExtensionsButtonText = new ExtensionButtonLambdas(10);
   public static final ExtensionButtonLambdas AllowButtonText = new ExtensionButtonLambdas(11);
   public static final ExtensionButtonLambdas CancelTextButtonText = new ExtensionButtonLambdas(12);
   public static final ExtensionButtonLambdas CloseButtonText = new ExtensionButtonLambdas(13);
   public static final ExtensionButtonLambdas ContinueButtonText = new ExtensionButtonLambdas(14);
   public static final ExtensionButtonLambdas CancelFallbackButtonText = new ExtensionButtonLambdas(15);
   /**
    * Chooses the switch branch in invoke and is fixed at construction. Values 0 to 14 each have
    * their own branch, and every other value takes the default branch.
    */
   public final int index;

   /**
    * The constructor is public, so instances outside the sixteen constants can be built. An index
    * such as 42 or -1 then behaves exactly like 15.
    */
   public ExtensionButtonLambdas(int index){
      this.index = index;
   }

   // Button labels, one per index; skipped when the change flags report nothing new.
   @Override
   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject){
      // Each branch starts with the same casts. scopeObject must be a RowScope and composerObject
      // a Composer, or the cast throws ClassCastException. A null changedObject throws
      // NullPointerException at intValue.
      switch(this.index){
         case 0 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            // The scope check runs before the skip test, so it applies even on passes that end up
            // skipped. Case 6 is the only branch that passes a different name string.
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            // Bits 1 and 16 of changed are tested together. With changed = 16 the masked value is
            // 16, so the body is skipped if the composer also reports isSkipping. With changed =
            // 17 or 0 the masked value is 17 or 0, and the text is emitted whatever the composer
            // reports.
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Apart from the string, this call's arguments match those of cases 1, 3 to 9 and
               // 11 to 14 and the default branch. Only cases 2 and 10 pass anything else.
               Text.text("移除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Same structure as case 0; only the string passed to Text.text differs.
         case 1 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("添加网站", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 2 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Unlike case 0, the color argument is read when the call runs: the error field of
               // the ColorScheme consumed from ColorSchemeKey.local. The final integer changes
               // from 131070 to 131066 along with it.
               Text.text("移除", null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).error, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            }

            return Unit.INSTANCE;
         }

         // This text is also emitted by cases 5, 9 and 12 and by the default branch.
         case 3 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Same body as case 0 apart from the string.
         case 4 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("添加", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 5 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 6 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            // The scope is checked under "$this$Button" here instead of "$this$TextButton". The
            // skip test and the Text call follow the same pattern as the other branches.
            Intrinsics.checkNotNullParameter(scope, "$this$Button");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("添加扩展", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 7 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("管理", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Renders the same text as case 0 with the same arguments, so RemoveButtonText and
         // RemoveSimpleButtonText produce identical output.
         case 8 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("移除", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Identical to case 3 in both text and arguments.
         case 9 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 10 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Besides the text, this is the only branch that passes 1 as the tenth argument
               // instead of 0. It also passes 3072 and 122878 in place of 0 and 131070 in the
               // trailing integers.
               Text.text("获取扩展", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, null, composer, 6, 3072, 122878);
            }

            return Unit.INSTANCE;
         }

         case 11 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("允许", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Yet another branch with the same text as case 3.
         case 12 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Plain label with the same arguments as case 0.
         case 13 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("关闭", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Plain label with the same arguments as case 0.
         case 14 -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("继续", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Covers index 15 and any index outside 0 to 14. An unexpected index therefore renders
         // the same text as case 3 instead of failing.
         default -> {
            RowScope scope = (RowScope) scopeObject;
            Composer composer = (Composer) composerObject;
            int changed = ((Number) changedObject).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if((changed & 17) == 16 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            // Returned on both the skipped and the emitting path, so the caller cannot tell which
            // one ran.
            return Unit.INSTANCE;
         }
      }
   }
}
