/* Toggles GPIO0[0] on pin P0_0 of the LPC1810. */
#include <stdint.h>

#define GPIO_PORT_DIR0 (*(volatile uint32_t *)0x400F6000)
#define GPIO_PORT_NOT0 (*(volatile uint32_t *)0x400F6300)

int main(void)
{
	GPIO_PORT_DIR0 |= 1u << 0;
	for (;;) {
		GPIO_PORT_NOT0 = 1u << 0;
		for (volatile int i = 0; i < 1000000; i++)
			;
	}
}
