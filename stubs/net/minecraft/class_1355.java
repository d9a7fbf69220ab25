// Stand-in: Minecraft GoalSelector.
package net.minecraft;

public class class_1355 extends java.util.ArrayList<Object> {
  /**
   * Priority is ignored; Minecraft orders goals by it.
   */
  public void method_6277(int priority, Object goal) { add(goal); }
}
