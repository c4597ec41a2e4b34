package com.velnenix.escapestargate.objects;

import com.velnenix.escapestargate.utils.StagePosition;
import com.velnenix.escapestargate.vo.enums.FontsEnum;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.VerticalAlign;

/**
 * Text placed around (x, y) in stage units as the aligns say: CENTER centres it on the point,
 * LEFT/TOP start it there, RIGHT/BOTTOM end it there. It is aligned again on each setText.
 */
public class Label extends ChangeableText {
	private final float anchorX, anchorY;
	private final HorizontalAlign horizontalAlign;
	private final VerticalAlign verticalAlign;

	public Label(float x, float y, FontsEnum font, String text, HorizontalAlign horizontalAlign,
			VerticalAlign verticalAlign, int maxChars) {
		super(StagePosition.applyH(x), StagePosition.applyV(y), font.getFont(), text, horizontalAlign, maxChars);
		anchorX = StagePosition.applyH(x);
		anchorY = StagePosition.applyV(y);
		this.horizontalAlign = horizontalAlign;
		this.verticalAlign = verticalAlign;
		align();
	}

	@Override
	public void setText(String text) {
		super.setText(text);
		align();
	}

	private void align() {
		float x = anchorX - (horizontalAlign == HorizontalAlign.CENTER ? getWidth() / 2
				: horizontalAlign == HorizontalAlign.RIGHT ? getWidth() : 0);
		float y = anchorY - (verticalAlign == VerticalAlign.CENTER ? getHeight() / 2
				: verticalAlign == VerticalAlign.BOTTOM ? getHeight() : 0);
		setPosition(x, y);
	}
}
