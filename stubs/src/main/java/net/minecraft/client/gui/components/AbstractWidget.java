// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Component message;
    public boolean f_93624_ = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component m_6035_() { return message; }

    public abstract void m_5691_();

    /** A click on a visible widget presses it. */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
            m_5691_();
            return true;
        }
        return false;
    }
}
