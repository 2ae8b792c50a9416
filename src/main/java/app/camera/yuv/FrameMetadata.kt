/*
 * Immutable frame description that can only be created through the nested builder, because the
 * constructor is private. Each setter stores one value and returns the same builder for chaining.
 * build() copies whatever is set at that moment, and any setter never called leaves its field at
 * 0.
 */
package app.camera.yuv

class FrameMetadata private constructor(val width: Int, val height: Int, val rotation: Int, val cameraFacing: Int) {

    class FrameMetadataBuilder {
        private var width = 0
        private var height = 0
        private var rotation = 0
        private var cameraFacing = 0

        fun setWidth(width: Int): FrameMetadataBuilder {
            this.width = width

            return this
        }

        fun setHeight(height: Int): FrameMetadataBuilder {
            this.height = height

            return this
        }

        fun setRotation(rotation: Int): FrameMetadataBuilder {
            this.rotation = rotation

            return this
        }

        fun setCameraFacing(facing: Int): FrameMetadataBuilder {
            cameraFacing = facing

            return this
        }

        fun build(): FrameMetadata {
            return FrameMetadata(width, height, rotation, cameraFacing)
        }
    }
}
