package ru.cydenix.kladoiskatel.utils

import android.animation.Animator

/**
 * Класс, который реализует интерфейc слушателя анимации пустыми методами,
 * может быть использован для обработки только нужных событий
 */
open class AnimationListener : Animator.AnimatorListener {
    /**
     * Bodies are empty, so subclasses need not call super when overriding.
     */
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
