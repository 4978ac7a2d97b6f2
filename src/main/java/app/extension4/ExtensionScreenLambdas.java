/*
 * Supplies twenty-one fixed pieces of extension-screen content as Function2 instances keyed by
 * index: icons, single Text labels and two hand-built layouts. invoke takes a composer and an
 * integer change mask. It tests the mask's low two bits together with composer.isSkipping to
 * decide whether to skip; otherwise it emits its content. Cases 13 and 15 build a layout node step
 * by step. They start the node, create or reuse it, then set the measure policy, the composition
 * locals, the key hash and the modifier, emit the children and end the node, in that order. A
 * single EmptyModifier serves as the base for every size or padding modifier built here.
 */
package app.extension4;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import core.Unit;
import functions.Function2;
import graphics.Colors;
import intrinsics.Intrinsics;

import layout.Arrangements;
import layout.BoxLayout;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;

import material.ColorScheme;
import material.ColorSchemeKey;
import material.Icon;
import material.ProgressIndicatorKt;
import material.Text;

import measure.MeasurePolicy;

import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNode;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;

import shape.DpFactory;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import unit.TextUnits;
import util.FileNameBuilder;

/**
 * Text branches use the same Text.text argument pattern as the button labels. Icon branches go
 * through Dispatchers.icon with an icon name, a description and, in case 0 only, a size modifier.
 * Cases 3 and 5 make identical calls, as do cases 1 and 18.
 */
public final class ExtensionScreenLambdas implements Function2 {
   public static final ExtensionScreenLambdas PuzzleIcon = new ExtensionScreenLambdas(0);
   public static final ExtensionScreenLambdas InstallByLinkOrIdText = new ExtensionScreenLambdas(1);
   public static final ExtensionScreenLambdas ChromeStoreLinkText = new ExtensionScreenLambdas(2);
   public static final ExtensionScreenLambdas BackIcon = new ExtensionScreenLambdas(3);
   public static final ExtensionScreenLambdas DeleteExtensionWarning = new ExtensionScreenLambdas(4);
   public static final ExtensionScreenLambdas BackButton = new ExtensionScreenLambdas(5);
   public static final ExtensionScreenLambdas AddSiteText = new ExtensionScreenLambdas(6);
   public static final ExtensionScreenLambdas SiteDomainHint = new ExtensionScreenLambdas(7);
   public static final ExtensionScreenLambdas PinIcon = new ExtensionScreenLambdas(8);
   public static final ExtensionScreenLambdas OptionsText = new ExtensionScreenLambdas(9);
   public static final ExtensionScreenLambdas SiteAccessPermissionText = new ExtensionScreenLambdas(10);
   public static final ExtensionScreenLambdas RemoveExtensionText = new ExtensionScreenLambdas(11);
   public static final ExtensionScreenLambdas RemoveExtensionQuestionText = new ExtensionScreenLambdas(12);
   public static final ExtensionScreenLambdas ExtensionRowContent = new ExtensionScreenLambdas(13);
   public static final ExtensionScreenLambdas ExtensionProgramText = new ExtensionScreenLambdas(14);
   public static final ExtensionScreenLambdas PreparingExtensionLoader = new ExtensionScreenLambdas(15);
   public static final ExtensionScreenLambdas ProgressIndicator = new ExtensionScreenLambdas(16);
   public static final ExtensionScreenLambdas EllipsisMoreIcon = new ExtensionScreenLambdas(17);
   public static final ExtensionScreenLambdas InstallByLinkOrIdButtonText = new ExtensionScreenLambdas(18);
   public static final ExtensionScreenLambdas InstallFromFileText = new ExtensionScreenLambdas(19);
   public static final ExtensionScreenLambdas CheckUpdateText = new ExtensionScreenLambdas(20);
   /**
    * Chooses the branch in invoke. Any value outside 0 to 19, including 20, reaches the default
    * branch, so an unknown index renders that branch's text instead of throwing.
    */
   public final int index;

   /**
    * The constructor is public, so extra instances can be made with any index; out-of-range values
    * behave like CheckUpdateText.
    */
   public ExtensionScreenLambdas(int index){
      this.index = index;
   }

   // Each index draws one fixed piece of the extension screens; when the
   // change flags report nothing new and the composer can skip, the body is skipped.
   @Override
   public final Object invoke(Object composerObject, Object changedObject){
      // Fetched once per call and used as the starting modifier by each branch that sizes or pads
      // content. Branches that pass null for their modifier never touch it.
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      switch(index){
         case 0 -> {
            Composer composer = (Composer) composerObject;
            // changed & 3 equals 2 only when bit 1 is set and bit 0 is clear. changed = 2 or 6 may
            // skip, while 0, 1 or 3 always run the body. Skipping also needs composer.isSkipping()
            // to be true.
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Only this icon gets a size, 20 applied through SizeKt.i on the empty modifier.
               // Its trailing integers, 438 and 8, differ from the 54 and 12 passed by the icons
               // without a modifier.
               Dispatchers.icon("Puzzle", "扩展", SizeKt.i(modifier, 20), 0L, composer, 438, 8);
            }

            return Unit.INSTANCE;
         }

         case 1 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Emits the same text with the same arguments as case 18, so the two constants
               // render identical content.
               Text.text("通过链接或 ID 安装", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 2 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("Chrome 应用商店链接或扩展 ID", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 3 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Cases 3 and 5 make this exact call, so BackIcon and BackButton differ only in
               // their index.
               Dispatchers.icon("Back", "返回", null, 0L, composer, 54, 12);
            }

            return Unit.INSTANCE;
         }

         case 4 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Single static warning line, emitted with the default arguments.
               Text.text("此扩展的文件、存储、规则、脚本、闹钟和通知会被删除。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 5 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Dispatchers.icon("Back", "返回", null, 0L, composer, 54, 12);
            }

            return Unit.INSTANCE;
         }

         case 6 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Same text as index 1 of the button labels, but here without a RowScope receiver.
               Text.text("添加网站", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 7 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Fixed hint text, with no styling beyond the defaults.
               Text.text("网站域名或网址", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 8 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Pin is the only icon here with null as its description argument.
               Dispatchers.icon("Pin", null, null, 0L, composer, 54, 12);
            }

            return Unit.INSTANCE;
         }

         case 9 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("选项", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 10 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Plain label emitted with the default arguments.
               Text.text("网站访问权限", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 11 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // The error color comes from the ColorScheme consumed at call time, as in case 2 of
               // the button labels, and the last integer changes to 131066 in the same way.
               Text.text("移除扩展", null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).error, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            }

            return Unit.INSTANCE;
         }

         case 12 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("移除扩展？", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 13 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Full-width box holding a small rounded 36x4 bar.
               Modifier fillModifier = SizeKt.d(SizeKt.c(modifier, 1.0F), 16);
               // This policy is built before the node exists and applied only after startNode and
               // createNode or useNode.
               MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false);
               // Read before the node starts. It is later compared with the value in the next
               // slot, so an unchanged key hash is not written again.
               int compoundKeyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               // Materialized before startNode, but attached to the node last, after the policy,
               // the locals and the key hash.
               Modifier materialized = ModifierMaterializer.materialize(fillModifier, composer);
               UiNode.Companion.getClass();
               NodeConstructor constructor = NodeSetters.constructor;
               // startNode must come before createNode or useNode. This path always finishes with
               // endNode(true), which keeps the node start and end balanced.
               composer.startNode();
               // On first insertion a new node is built from the shared constructor. On later
               // passes the existing node is reused, and only the setters below update it.
               if(composer.inserting){
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposerKt.set(NodeSetters.setMeasurePolicy, measurePolicy, composer);
               ComposerKt.set(NodeSetters.setLocalMap, localMap, composer);
               KeyHashSetter compositeKeyHashSetter = NodeSetters.setCompositeKeyHash;
               // The hash is written when inserting, or when the next slot holds a different
               // value. If the stored value equals compoundKeyHash, the update is skipped.
               if(composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)){
                  FileNameBuilder.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, compositeKeyHashSetter);
               }

               ComposerKt.set(NodeSetters.setModifier, materialized, composer);
               // The bar's color is the current content color at 0.4 alpha, read from the composer
               // on every run, so it tracks the surrounding content color; its corners are rounded
               // by 2.
               BoxLayout.box(BackgroundKt.a(SizeKt.j(modifier, 36, 4), Colors.withAlpha(0.4F, Dispatchers.contentColor(composer)), DpFactory.rounded(2)), composer, 0);
               // Closes the node opened by startNode above. Leaving it out would leave the outer
               // box's group unbalanced.
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }

         case 14 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("扩展程序", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 15 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Row with a spinner and a label, padded by the same size the spinner uses.
               float size = 24;
               // The padding helper receives the same 24 that later sizes the spinner.
               Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, size);
               VerticalAlignment verticalAlignment = Alignments.rowAlignment;
               HorizontalArrangement defaultArrangement = Arrangements.start;
               // The row's children are separated by a SpacedArrangement of 16 and aligned by
               // Alignments.rowAlignment. defaultArrangement is read, but this policy does not use
               // it.
               RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(16), verticalAlignment, composer, 54);
               int compoundKeyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(paddedModifier, composer);
               UiNode.Companion.getClass();
               NodeConstructor constructor = NodeSetters.constructor;
               // Same node sequence and order as case 13, with the row policy in place of the box
               // policy.
               composer.startNode();
               if(composer.inserting){
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposerKt.set(NodeSetters.setMeasurePolicy, rowPolicy, composer);
               ComposerKt.set(NodeSetters.setLocalMap, localMap, composer);
               KeyHashSetter compositeKeyHashSetter = NodeSetters.setCompositeKeyHash;
               if(composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)){
                  FileNameBuilder.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, compositeKeyHashSetter);
               }

               ComposerKt.set(NodeSetters.setModifier, materialized, composer);
               // Emitted before the label, so it comes first among the row's children. The spinner
               // is sized to 24 through SizeKt.i on the empty modifier.
               ProgressIndicatorKt.circularIndicator(SizeKt.i(modifier, size), 0L, 2, 0L, 0, composer, 390, 26);
               // The fourth argument sets a 15 sp font size through TextUnits.sp. Its trailing
               // integers, 3078 and 131062, differ from the plain label calls.
               Text.text("正在准备扩展…", null, 0L, TextUnits.sp(15), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
               // Ends the row node opened above. The spinner and the label both become its
               // children.
               composer.endNode(true);
            }

            return Unit.INSTANCE;
         }

         case 16 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // The icon's shape is rounded by 16 and its tint is taken from the current
               // composition. Its content is the shared PageMenuKeys.itemAj.
               Icon.icon(null, DpFactory.rounded(16), Dispatchers.surfaceColor(composer), 0L, 0.0F, 0.0F, PageMenuKeys.itemAj, composer, 12582912, 121);
            }

            return Unit.INSTANCE;
         }

         case 17 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Ellipsis icon with a description and no modifier, using the same trailing
               // integers as Back.
               Dispatchers.icon("Ellipsis", "更多", null, 0L, composer, 54, 12);
            }

            return Unit.INSTANCE;
         }

         case 18 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("通过链接或 ID 安装", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         case 19 -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               // Plain label emitted with the default arguments.
               Text.text("从文件安装", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }

         // Handles index 20 and every index outside 0 to 19.
         default -> {
            Composer composer = (Composer) composerObject;
            if((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()){
               composer.skipToGroupEnd();
            } else {
               Text.text("检查更新", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            // Every branch returns Unit.INSTANCE, whether it skipped or emitted content.
            return Unit.INSTANCE;
         }
      }
   }
}
